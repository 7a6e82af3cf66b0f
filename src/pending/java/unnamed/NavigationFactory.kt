package unnamed

@NavigatorName("navigation")
class NavigationFactory(provider: NavigatorRegistry) : GraphNavigator(provider) {
    /**
     * Both factory methods return a new NavigationGraph bound to this navigator.
     */
    override fun createNavigator(): GraphDestination = NavigationGraph(this)
    override fun createNavigatorFactory(): Destination = NavigationGraph(this)
}
