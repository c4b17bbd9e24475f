/*
 * Adds spreadsheet-style copy, and optionally paste, to a table that must be the scene's root and
 * whose rows are lists of string properties. install turns on multi-cell selection and a key
 * handler. Shortcut+C joins the selected cells into tab- and newline-separated text on the system
 * clipboard. Shortcut+V passes clipboard text to paste, which writes the grid from the focused
 * cell and grows rows, cells and columns as needed.
 */
package TableView_Definitions;

import java.util.*;

import javafx.beans.property.*;
import javafx.scene.Scene;
import javafx.scene.control.*;
import javafx.scene.input.*;

public class CopyPasteFunctions {

    public static void installAllTablesMainSceneCopyPasteFunctions(Scene scene) {
        install(scene, true);
    }

    public static void installResultsOutTableCopyFunctions(Scene scene) {
        install(scene, false);
    }

    private static void install(Scene scene, boolean paste) {
        // The scene root must be this TableView, otherwise the cast throws.
        TableView<List<StringProperty>> table = (TableView) scene.getRoot();
        table.getSelectionModel().setCellSelectionEnabled(true);
        table.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);
        table.setOnKeyPressed(event -> {
            Clipboard clipboard = Clipboard.getSystemClipboard();
            if (event.isShortcutDown() && event.getCode() == KeyCode.C) {
                String text = "";
                int row = -1;
                for (var cell : table.getSelectionModel().getSelectedCells()) {
                    // The separator depends on the previous cell's row: nothing before the first
                    // cell, a tab on the same row, and a newline when the row changes. For cells
                    // (0,0),(0,1),(1,0) holding a, b, c this gives "a\tb\nc" with no trailing
                    // newline.
                    text += row < 0 ? "" : cell.getRow() == row ? "\t" : "\n";
                    row = cell.getRow();
                    // Cells with no value, including columns past the end of a short row, copy as
                    // empty text.
                    text += Objects.toString(cell.getTableColumn().getCellData(row), "");
                }
                clipboard.setContent(Map.of(DataFormat.PLAIN_TEXT, text));
            } else if (paste && event.isShortcutDown() && event.getCode() == KeyCode.V && clipboard.hasString()) {
                paste(table, clipboard.getString());
            }
        });
    }

    public static void paste(TableView<List<StringProperty>> table, String text) {
        var focus = table.getFocusModel().getFocusedCell();
        // With nothing focused the row index is -1, so it is clamped to start at the top-left.
        int row = Math.max(focus.getRow(), 0);
        // \R matches any line-break style, and split drops trailing empty lines, so a final
        // newline adds no empty row.
        for (String line : text.split("\\R")) {
            // Rows are visited one past another, so appending only when exactly at the end is
            // enough.
            if (row == table.getItems().size()) {
                table.getItems().add(new ArrayList<>());
            }
            List<StringProperty> cells = table.getItems().get(row++);
            int column = Math.max(focus.getColumn(), 0);
            for (String value : line.split("\t")) {
                // Pads this row's list so that the target index exists before set.
                while (cells.size() <= column) {
                    cells.add(new SimpleStringProperty());
                }
                while (table.getColumns().size() <= column) {
                    int index = table.getColumns().size();
                    var added = new TableColumn<List<StringProperty>, String>();
                    // Each new column reads its own captured index and shows null for rows too
                    // short to reach it.
                    added.setCellValueFactory(data -> index < data.getValue().size() ? data.getValue().get(index) : null);
                    table.getColumns().add(added);
                }
                cells.get(column++).set(value);
            }
        }
        // Rows were changed inside their lists rather than through the items list, so the view is
        // redrawn explicitly.
        table.refresh();
    }
}
