package unnamed;

/** Something a screen can start (ReferenceAdapter 19 and 20); the first commit shows no more of it. */
public interface ServiceController {
    void start();
}
