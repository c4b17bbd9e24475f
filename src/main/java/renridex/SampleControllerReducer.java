/*
 * Ends the JavaFX application by asking the platform to exit.
 */
package renridex;

import javafx.application.Platform;

public class SampleControllerReducer {

    public static void shutDownRenriDex() {
        Platform.exit();
    }
}
