package unnamed

import androidx.navigation.NavGraph as GraphDestination
import androidx.navigation.NavGraph as NavigationGraph
import androidx.navigation.NavGraphNavigator as GraphNavigator
import androidx.navigation.Navigator.Name as NavigatorName
import androidx.navigation.NavigatorProvider as NavigatorRegistry

@NavigatorName("navigation")
class NavigationFactory(provider: NavigatorRegistry) : GraphNavigator(provider) {
    /**
     * Returns a new NavigationGraph bound to this navigator.
     */
    override fun createDestination(): GraphDestination = NavigationGraph(this)
}
