/*
 * Leaves the guide by showing the main stage, then closing the guide stage.
 */
package renridex;

import misc.GblVar;

public class GuideControllerReducer {

    public static void exitGuide() {
        GblVar.primaryStage_st.show();
        GblVar.stageGuiderFxml.close();
    }
}
