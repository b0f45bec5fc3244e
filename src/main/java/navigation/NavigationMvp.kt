package navigation

/**
 * The dashboard's record of the bottom-bar tabs that were opened ("bottomNavigation#N" tags, in
 * order), kept for the process; a screen that reads it may change it and save it back.
 */
class NavigationMvp {

    var fragmentTag: ArrayList<String> = ArrayList()

    companion object {
        private var instance: NavigationMvp? = null

        @JvmStatic
        fun getInstance(): NavigationMvp = instance ?: NavigationMvp().also { instance = it }

        @JvmStatic
        fun saveInstance(navigation: NavigationMvp) {
            instance = navigation
        }
    }
}
