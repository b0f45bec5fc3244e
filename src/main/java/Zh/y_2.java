package Zh;

import m.O_2;
import m.o0_2;

/**
 * Single-method callback that receives a token string; usable as a lambda.
 */
public interface y_2 {

    @o0_2
    void a(@O_2 String token);

}
