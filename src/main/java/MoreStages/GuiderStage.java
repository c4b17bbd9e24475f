/*
 * Builds, globally registers and immediately shows a window that holds the shared guide scene.
 */
package MoreStages;

import javafx.stage.Stage;

import misc.GblVar;

public class GuiderStage extends Stage {

    public GuiderStage() {
        setScene(GblVar.guiderScene);
        GblVar.stageGuiderFxml = this;
        show();
    }
}
