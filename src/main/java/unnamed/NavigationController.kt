package unnamed

typealias NavigationController = me.majiajie.pagerbottomtabstrip.NavigationController
