package unnamed

/** The executor a classifier owns. */
typealias ExecutorLike = java.util.concurrent.Executor
