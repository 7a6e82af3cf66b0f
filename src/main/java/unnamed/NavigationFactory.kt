package unnamed

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

@Navigator.Name("navigation")
class NavigationFactory(provider: NavigatorProvider) : NavGraphNavigator(provider) {
    /**
     * Returns a new NavigationGraph bound to this navigator.
     */
    override fun createDestination(): NavGraph = NavGraph(this)
}
