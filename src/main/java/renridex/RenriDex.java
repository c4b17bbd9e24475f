/*
 * JavaFX entry point that builds every window's scene up front and keeps them in GblVar for other
 * code to reuse. main stores the command-line arguments in GblVar and hands control to start.
 * start loads the main FXML, installs copy-paste handlers and stores the primary stage, then
 * preloads each secondary FXML into a root and Scene. When GblVar.showGuide is 1 the guide window
 * is set up instead of showing the main stage. Close requests on both windows are consumed and
 * routed to reducer methods.
 */
package renridex;

import CheckBoxTable.CopyPasteFunctionsGuide;

import MoreStages.GuiderStage;

import TableView_Definitions.CopyPasteFunctions;

import javafx.application.Application;
import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import misc.GblVar;

import projectFile_Writer_Reader.Open_Project;

public class RenriDex extends Application {

    // <editor-fold defaultstate="collapsed" desc="--- Initialise">
    public RenriDex() {
    }

    @Override
    public void init() {
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="--- Start">
    @Override
    public void start(Stage primaryStage) throws Exception {

        // getResource resolves the name relative to the renridex package; if the file is missing
        // it returns null and load throws, which aborts start before any window appears.
        Parent root = FXMLLoader.load(getClass().getResource("Sample.fxml"));
        System.err.println("FXML resource: " + getClass().getResource("Sample.fxml"));
        Open_Project.doubleClickToOpenFile();
        Scene scene = new Scene(root);
        
        // Copy-paste handlers go on the scene itself, so they apply to whatever tables the main
        // FXML contains.
        CopyPasteFunctions.installAllTablesMainSceneCopyPasteFunctions(scene);

        // Stored globally so controllers and reducers can reach the main stage, for example to
        // show it after the guide closes.
        GblVar.primaryStage_st = primaryStage;
        primaryStage.setTitle("RenriDex++ @All Rights Reserved");
        primaryStage.setScene(scene);

        // == Results Stage ==
        GblVar.rootResultsFxml = FXMLLoader.load(getClass().getResource("ResultsStage.fxml"));
        GblVar.resultsScene = new Scene(GblVar.rootResultsFxml);
        CopyPasteFunctions.installResultsOutTableCopyFunctions(GblVar.resultsScene);

        // == Statistical Stage ==
        GblVar.rootStatisticalFxml = FXMLLoader.load(getClass().getResource("StatisticalStage.fxml"));
        GblVar.statisticalScene = new Scene(GblVar.rootStatisticalFxml);

        // == Expanded System.out on Stage ==
        GblVar.rootShowSystemOutExpandedFxml = FXMLLoader.load(getClass().getResource("ShowSystemOutExpanded.fxml"));
        GblVar.ShowSystemOutExpandedScene = new Scene(GblVar.rootShowSystemOutExpandedFxml);

        // == ContextMenus Stage ==
        GblVar.rootContextMenuSceneFxml = FXMLLoader.load(getClass().getResource("ContexMenusExtraOptions.fxml"));
        GblVar.contextMenuScene = new Scene(GblVar.rootContextMenuSceneFxml);

        // == System Options Stage ==
        GblVar.rootSystemOptionsFxml = FXMLLoader.load(getClass().getResource("systemOptions.fxml"));
        GblVar.systemOptionsScene = new Scene(GblVar.rootSystemOptionsFxml);

        // == Gravity Configuration Stage
        GblVar.rootGravityFxml = FXMLLoader.load(getClass().getResource("GravityConfiguration.fxml"));
        GblVar.gravityScene = new Scene(GblVar.rootGravityFxml);

        // == Help Configuration Stage
        GblVar.rootHelpFxml = FXMLLoader.load(getClass().getResource("HelpStage.fxml"));
        GblVar.helpScene = new Scene(GblVar.rootHelpFxml);

        // == Guide Configuration Stage
        GblVar.rootGuiderFxml = FXMLLoader.load(getClass().getResource("Guide.fxml"));
        GblVar.guiderScene = new Scene(GblVar.rootGuiderFxml);
        // Only the value 1 takes the guide path; in that case the main stage is not shown here.
        if (GblVar.showGuide == 1) {
            CopyPasteFunctionsGuide.installGuideSImTableCopyPasteFunctions(GblVar.guiderScene);

            // A GuiderStage is created only once; if one already exists, its stored stage is shown
            // again.
            if (GblVar.guiderStage == null) {
                GblVar.guiderStage = new GuiderStage();
            } else {
                GblVar.stageGuiderFxml.show();
            }

            // This assumes GblVar.stageGuiderFxml is set by now; consuming the event keeps the
            // window open so exitGuide decides what happens.
            GblVar.stageGuiderFxml.setOnCloseRequest((WindowEvent event) -> {
                
                event.consume();
                GuideControllerReducer.exitGuide();
                    
            });

        } else {
            primaryStage.show();
        }

        primaryStage.setOnCloseRequest((WindowEvent event) -> {
            
            // Consuming stops JavaFX from closing the main window directly, so every exit goes
            // through shutDownRenriDex().
            event.consume();
            SampleControllerReducer.shutDownRenriDex();

        });

    }
    // </editor-fold>
    
    public static void main(String[] args) {
        
        // Set before launch because launch blocks until the application exits, and start reads
        // GblVar.
        GblVar.args = args;
        launch(args);
        
    }
}
