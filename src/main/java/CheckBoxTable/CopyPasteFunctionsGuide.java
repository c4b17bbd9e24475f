/*
 * Gives a scene's table copy and paste keys through the shared installer.
 */
package CheckBoxTable;

import javafx.scene.Scene;

import TableView_Definitions.CopyPasteFunctions;

public class CopyPasteFunctionsGuide {

    public static void installGuideSImTableCopyPasteFunctions(Scene scene) {
        CopyPasteFunctions.installAllTablesMainSceneCopyPasteFunctions(scene);
    }
}
