package hotel

import z5.J_2
import z5.a_2

class HotelIcons {

    /**
     * Each call builds a new wrapper; the ids run consecutively.
     */
    companion object {
        // Each entry wraps a fixed resource id.
        fun primaryIcon(): J_2 = a_2(2131361896)
        fun secondaryIcon(): J_2 = a_2(2131361897)
        fun tertiaryIcon(): J_2 = a_2(2131361898)
        fun quaternaryIcon(): J_2 = a_2(2131361899)
        fun quinaryIcon(): J_2 = a_2(2131361900)
    }
}
