/*
 * Empty abstract base that joins a main-thread coroutine dispatcher with delay support.
 */
package app.crash;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AbstractExceptionHandler extends MainCoroutineDispatcher implements Delay {

}
