package app.crash;

import u8.d0_2;
import u8.d1;

/**
 * Declares nothing of its own; all behaviour comes from its supertypes.
 */
public abstract class AbstractExceptionHandler extends d1 implements d0_2 {

}
