package framework.util;

public class Log {
    // Write an error to the console
    public static void write(Object error) {
        System.out.println(error);
    }

    // Write an integer to the console
    public static void write(int error) {
        // Boxes the int so it prints through the same console path as objects.
        write(new Integer(error));
    }
}
