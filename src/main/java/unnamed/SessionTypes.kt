package unnamed

// The types that AbstractSession (a copy of Compose's CompositionContext from another runtime
// version) and SessionHandler name, in their plainest form: no file says more of them.

/** A session that SessionHandler creates and AbstractSession releases, closes and removes. */
interface Session

/** What AbstractSession.create and merge give for a session. */
interface SessionValue

/** The class AbstractSession.create and merge expect a value of. */
interface ExpectedClass

/** The composer AbstractSession registers and unregisters. */
interface ComposerRef

/** Where AbstractSession.getProvider leads. */
interface SessionProvider

/** What AbstractSession.resolve is asked. */
interface ResolveRequest

/** What AbstractSession.resolve answers. */
interface Resolution

/** The changes AbstractSession.apply takes. */
interface ChangeSet

/** What AbstractSession.open takes. */
interface OpenConfig

/** What AbstractSession.open gives. */
interface OpenResult
