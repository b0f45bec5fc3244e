package app.ui

import z5.J_2
import z5.a_2

class ItemFactory {
    companion object {
        /**
         * Each call builds a new a_2 from the same fixed id.
         */
        fun createItem(): J_2 = a_2(2131361958)
    }
}
