/*
 * Holds application-wide static state: startup arguments, stages, root nodes and scenes. Other
 * classes assign and read these fields directly, so each must be set before code that reads it
 * runs.
 */
package misc;

import MoreStages.GuiderStage;

import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class GblVar {

    /**
     * Starts empty so that length checks work when no arguments were given.
     */
    public static String[] args = {};
    public static Stage primaryStage_st, stageGuiderFxml;
    public static Parent rootResultsFxml, rootStatisticalFxml, rootShowSystemOutExpandedFxml, rootContextMenuSceneFxml,
            rootSystemOptionsFxml, rootGravityFxml, rootHelpFxml, rootGuiderFxml;
    public static Scene resultsScene, statisticalScene, ShowSystemOutExpandedScene, contextMenuScene,
            systemOptionsScene, gravityScene, helpScene, guiderScene;
    public static GuiderStage guiderStage;
    public static int showGuide = 1;
}
