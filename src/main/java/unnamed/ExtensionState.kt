/*
 * A mutable holder whose list starts empty and whose moduleName stays null until a reader fills
 * them.
 */
package unnamed

/** The JVM extension data of a package: local delegated properties and the module name. */
class ExtensionState {
    val localDelegatedProperties = ArrayList<Any?>()
    var moduleName: String? = null
}
