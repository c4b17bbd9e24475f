/*
 * Runs the whole application on a real JavaFX thread. Setup writes a tab-separated temp file as
 * the startup argument, starts the toolkit and the app, and keeps the main table. Tests run in
 * name order because each relies on state the previous one left: the guide closes to the main
 * window, copy reads the loaded file, paste grows the table, and closing the main window ends the
 * FX thread.
 */
package renridex;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.concurrent.*;

import javafx.application.Platform;
import javafx.scene.control.*;
import javafx.scene.input.*;
import javafx.stage.*;

import misc.GblVar;

import org.junit.*;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RenriDexTest {

    static Thread fxThread;
    static TableView main;

    /**
     * Runs the job on the FX thread and blocks up to nine seconds for its result, so failures and
     * hangs surface in the test.
     */
    static <T> T fx(Callable<T> job) throws Exception {
        FutureTask<T> task = new FutureTask<>(job);
        Platform.runLater(task);
        return task.get(9, TimeUnit.SECONDS);
    }

    static String key(TableView table, KeyCode code) throws Exception {
        return fx(() -> {
            if (code == KeyCode.C) {
                // Copy only covers selected cells, so everything is selected first.
                table.getSelectionModel().selectAll();
            }
            // Fires a key press with only the control flag set, which the handler sees as the
            // shortcut.
            table.fireEvent(new KeyEvent(KeyEvent.KEY_PRESSED, "", "", code, false, true, false, false));
            return Clipboard.getSystemClipboard().getString();
        });
    }

    /**
     * Sends the same close request a user would, returning null so it fits a Callable.
     */
    static Object close(Stage stage) {
        stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
        return null;
    }

    @BeforeClass
    public static void start() throws Exception {
        // The trailing newline is dropped by paste's split, so the table gets three rows of two
        // cells.
        GblVar.args = new String[] {Files.writeString(Files.createTempFile("", ""), "a\tb\nc\td\ne\tf\n").toString()};
        // Keeps the FX thread so the last test can wait for it to end.
        Platform.startup(() -> fxThread = Thread.currentThread());
        main = fx(() -> {
            new RenriDex().start(new Stage());
            return (TableView) GblVar.primaryStage_st.getScene().getRoot();
        });
    }

    @Test
    public void a_guideThenMain() throws Exception {
        assertTrue(GblVar.stageGuiderFxml.isShowing());
        assertFalse(GblVar.primaryStage_st.isShowing());
        fx(() -> close(GblVar.stageGuiderFxml));
        assertFalse(GblVar.stageGuiderFxml.isShowing());
        assertTrue(GblVar.primaryStage_st.isShowing());
    }

    @Test
    public void b_projectFileAndCopy() throws Exception {
        assertEquals("a\tb\nc\td\ne\tf", key(main, KeyCode.C));
    }

    @Test
    public void c_pasteFromFocusGrows() throws Exception {
        fx(() -> {
            main.getFocusModel().focus(2, (TableColumn) main.getColumns().get(1));
            return null;
        });
        key(main, KeyCode.V);
        // Pasting the copied 3x2 grid at row 2, column 1 overwrites row 2 to "e a b", then appends
        // rows "_ c d" and "_ e f". Earlier rows gain an empty third column.
        assertEquals("a\tb\t\nc\td\t\ne\ta\tb\n\tc\td\n\te\tf", key(main, KeyCode.C));
    }

    @Test
    public void d_guidePastesResultsNot() throws Exception {
        TableView guide = (TableView) GblVar.rootGuiderFxml, results = (TableView) GblVar.rootResultsFxml;
        key(guide, KeyCode.V);
        key(results, KeyCode.V);
        // The clipboard still holds the five-line grid from the previous test, so the guide table
        // must reach five rows, while the copy-only results table stays empty.
        assertEquals(5, guide.getItems().size());
        assertTrue(results.getItems().isEmpty());
    }

    @Test
    public void e_closingMainExits() throws Exception {
        // Queued without waiting, since the FX thread may stop before a result could be returned.
        // The join then checks that it really ended.
        Platform.runLater(() -> close(GblVar.primaryStage_st));
        fxThread.join(9000);
        assertFalse(fxThread.isAlive());
    }
}
