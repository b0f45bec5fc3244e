package Zh;

import m.L_2;

/**
 * Single-method listener handed a v_2 status value; usable as a lambda.
 */
public interface w_2 {

    @L_2
    void a(@Xs.l_2 v_2 status);

}
