package app.registration.di

import z5.J_2
import z5.a_2

class BackgroundImages {
    // Navigation actions, built anew on each access.
    companion object BackgroundImageSet {
        /**
         * Each read calls a_2 again; the result is never cached here.
         */
        val imageOne: J_2 get() = a_2(2131361873)
        val imageTwo: J_2 get() = a_2(2131361874)
        val imageThree: J_2 get() = a_2(2131361875)
    }
}
