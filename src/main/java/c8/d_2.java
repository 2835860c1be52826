package c8;

/**
 * A continuation that resumes with a value of type T. Interceptors wrap and release it.
 */
public interface d_2<T> {
}
