package app.registration.di

import z5.J_2
import z5.a_2

class SignInImages {
    // Navigation actions, built anew on each access.
    companion object SignInImageSet {
        /**
         * Each read calls a_2 again. Ids are not in order: imageFive's precedes imageTwo's.
         */
        val imageOne: J_2 get() = a_2(2131361925)
        val imageTwo: J_2 get() = a_2(2131361960)
        val imageThree: J_2 get() = a_2(2131361961)
        val imageFour: J_2 get() = a_2(2131361962)
        val imageFive: J_2 get() = a_2(2131361959)
        val imageSix: J_2 get() = a_2(2131362012)
    }
}
