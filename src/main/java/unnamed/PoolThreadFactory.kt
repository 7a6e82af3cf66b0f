package unnamed

/** Makes the threads of a thread pool. */
typealias PoolThreadFactory = java.util.concurrent.ThreadFactory
