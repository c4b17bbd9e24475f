/*
 * Loads the file named by the first startup argument into the main table as tab-separated text.
 */
package projectFile_Writer_Reader;

import java.nio.file.Files;
import java.nio.file.Path;

import javafx.application.Platform;
import javafx.scene.control.TableView;

import misc.GblVar;

import TableView_Definitions.CopyPasteFunctions;

public class Open_Project {

    public static void doubleClickToOpenFile() throws Exception {
        if (GblVar.args.length > 0) {
            String text = Files.readString(Path.of(GblVar.args[0]));
            // The file is read on the calling thread. The paste is queued to the JavaFX thread
            // because it changes the table, and by then the primary stage's root must be a
            // TableView.
            Platform.runLater(() -> CopyPasteFunctions.paste((TableView) GblVar.primaryStage_st.getScene().getRoot(), text));
        }
    }
}
