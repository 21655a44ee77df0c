/*
 * Builds railroad scenes by hand from track, power, sensor, actuator and rolling-stock model
 * objects, each paired with its matching view object, and shows them in a ViewFrame through a
 * ViewEngine. Track pieces are placed by CoordinatesDelta offsets from one CoordinatesWorld
 * reference, and adjacent pieces are laid so that they share an endpoint delta. Each scenario
 * follows the same order: build the models, collect the tracks into a ModelTrackLayout, register
 * views with the engine, then open the frame. doTest2 then moves a reference marker along the
 * tracks on a background thread. doTest4 hands coupled stock to a Controller and changes the lead
 * engine's speed as the Clock advances.
 */
package w16cs350.test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import w16cs350.controller.Controller;
import w16cs350.controller.timing.Clock;
import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.Latitude;
import w16cs350.datatype.Longitude;
import w16cs350.model.layout.actuator.ModelActuatorCrossbuck;
import w16cs350.model.layout.actuator.ModelActuatorGate;
import w16cs350.model.layout.actuator.ModelActuatorSemaphore;
import w16cs350.model.layout.actuator.ModelActuatorSignalLight;
import w16cs350.model.layout.power.ModelPowerCatenary;
import w16cs350.model.layout.power.ModelPowerPole;
import w16cs350.model.layout.power.ModelPowerStation;
import w16cs350.model.layout.power.ModelPowerSubstation;
import w16cs350.model.layout.sensor.ModelSensorOccupancy;
import w16cs350.model.layout.sensor.ModelSensorSpeed;
import w16cs350.model.layout.track.A_ModelTrack;
import w16cs350.model.layout.track.ModelTrackBridgeDraw;
import w16cs350.model.layout.track.ModelTrackBridgeFixed;
import w16cs350.model.layout.track.ModelTrackCrossing;
import w16cs350.model.layout.track.ModelTrackCrossover;
import w16cs350.model.layout.track.ModelTrackCurve;
import w16cs350.model.layout.track.ModelTrackEnd;
import w16cs350.model.layout.track.ModelTrackLayout;
import w16cs350.model.layout.track.ModelTrackRoundhouse;
import w16cs350.model.layout.track.ModelTrackRoute;
import w16cs350.model.layout.track.ModelTrackRoute.ModelTrackRouteSpecifier;
import w16cs350.model.layout.track.ModelTrackStraight;
import w16cs350.model.layout.track.ModelTrackSwitchTurnout;
import w16cs350.model.layout.track.ModelTrackSwitchWye;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.model.stock.A_ModelStock.E_Orientation;
import w16cs350.model.stock.car.ModelStockCarBox;
import w16cs350.model.stock.car.ModelStockCarCaboose;
import w16cs350.model.stock.car.ModelStockCarFlatbed;
import w16cs350.model.stock.car.ModelStockCarPassenger;
import w16cs350.model.stock.car.ModelStockCarTank;
import w16cs350.model.stock.engine.ModelStockEngineDiesel;
import w16cs350.model.stock.engine.ModelStockEngineDieselElectric;
import w16cs350.model.stock.engine.ModelStockEngineElectric;
import w16cs350.model.stock.engine.ModelStockEngineSwitcher;
import w16cs350.support.Assert;
import w16cs350.view.gui.ViewEngine;
import w16cs350.view.gui.ViewFrame;
import w16cs350.view.layout.actuator.ViewActuatorCrossbuck;
import w16cs350.view.layout.actuator.ViewActuatorGate;
import w16cs350.view.layout.actuator.ViewActuatorSemaphore;
import w16cs350.view.layout.actuator.ViewActuatorSignalLight;
import w16cs350.view.layout.power.ViewPowerCatenary;
import w16cs350.view.layout.power.ViewPowerPole;
import w16cs350.view.layout.power.ViewPowerStation;
import w16cs350.view.layout.power.ViewPowerSubstation;
import w16cs350.view.layout.sensor.ViewSensorOccupancy;
import w16cs350.view.layout.sensor.ViewSensorSpeed;
import w16cs350.view.layout.track.ViewTrackBridgeDraw;
import w16cs350.view.layout.track.ViewTrackBridgeFixed;
import w16cs350.view.layout.track.ViewTrackCrossing;
import w16cs350.view.layout.track.ViewTrackCrossover;
import w16cs350.view.layout.track.ViewTrackCurve;
import w16cs350.view.layout.track.ViewTrackEnd;
import w16cs350.view.layout.track.ViewTrackLayout;
import w16cs350.view.layout.track.ViewTrackRoundhouse;
import w16cs350.view.layout.track.ViewTrackRoute;
import w16cs350.view.layout.track.ViewTrackStraight;
import w16cs350.view.layout.track.ViewTrackSwitchTurnout;
import w16cs350.view.layout.track.ViewTrackSwitchWye;
import w16cs350.view.stock.car.ViewStockCarBox;
import w16cs350.view.stock.car.ViewStockCarCaboose;
import w16cs350.view.stock.car.ViewStockCarFlatbed;
import w16cs350.view.stock.car.ViewStockCarPassenger;
import w16cs350.view.stock.car.ViewStockCarTank;
import w16cs350.view.stock.engine.ViewStockEngineDiesel;
import w16cs350.view.stock.engine.ViewStockEngineDieselElectric;
import w16cs350.view.stock.engine.ViewStockEngineElectric;
import w16cs350.view.stock.engine.ViewStockEngineSwitcher;

/**
 * This class contains various JUnit tests. Due to the nature of the model, testing it is not an
 * easy task. First, the model is largely graphic, so analysis is hard to do purely by observation.
 * Next, the model supports many concurrent activities that interact across different threads and
 * have synchronous and asynchronous aspects. Therefore reliably testing the model is beyond the
 * scope of this project.
 */
public class TestModel {

  /**
   * The test entry point (main).
   * 
   * @param arguments the command line arguments
   * 
   * @throws InterruptedException ...
   */
  public static void main(final String[] arguments) throws InterruptedException {
    // Only doTest2 runs. Its executor thread loops forever and is a non-daemon thread, so the
    // process keeps running after main returns.
    final TestModel test = new TestModel();

    test.doTest2();
  }

  /**
   * Test track and related infrastructure, and their GUI.
   */
  private void doTest1() {
    // The geographic origin of "world" is at the extreme bottom-left of the "world" view.
    final CoordinatesWorld reference =
        new CoordinatesWorld(new Latitude(0, 10, 0), new Longitude(0, 10, 0));

    // Track1 runs straight up 100 units from the reference. Most of the stock, sensors, actuators
    // and power poles below are placed by distance along it, from 0 to 70.
    final CoordinatesDelta delta1Start = new CoordinatesDelta(0, 0);
    final CoordinatesDelta delta1End = new CoordinatesDelta(0, 100);
    final ModelTrackStraight track1 =
        new ModelTrackStraight("track1", new ViewTrackStraight(), reference, delta1Start, delta1End);

    // The curve goes from (0,100) to (100,200) about the origin (100,100). Both ends lie 100 units
    // from that origin, so it is a quarter turn that starts where track1 ends.
    final CoordinatesDelta delta2Start = new CoordinatesDelta(0, 100);
    final CoordinatesDelta delta2End = new CoordinatesDelta(100, 200);
    final CoordinatesDelta delta2Origin = new CoordinatesDelta(100, 100);
    final ModelTrackCurve track2 =
        new ModelTrackCurve("track2", new ViewTrackCurve(), reference, delta2Start, delta2End, delta2Origin);

    // This end stub leaves track1's start at (0,0) and runs 25 units below the reference.
    final CoordinatesDelta delta3Start = new CoordinatesDelta(0, 0);
    final CoordinatesDelta delta3End = new CoordinatesDelta(0, -25);
    @SuppressWarnings("unused")
    final
    ModelTrackEnd track3 = new ModelTrackEnd("track3", new ViewTrackEnd(), reference, delta3Start, delta3End);

    // The crossing continues from the curve's end at (100,200) for 20 units, to (120,200).
    final CoordinatesDelta delta4Start = new CoordinatesDelta(100, 200);
    final CoordinatesDelta delta4End = new CoordinatesDelta(120, 200);
    final ModelTrackCrossing track4 = new ModelTrackCrossing("track4", new ViewTrackCrossing(), reference,
        delta4Start, delta4End);

    // The crossover has two legs. The horizontal leg continues on from the crossing, and the
    // vertical leg meets it at (150,200).
    final CoordinatesDelta delta5aStart = new CoordinatesDelta(120, 200);
    final CoordinatesDelta delta5aEnd = new CoordinatesDelta(200, 200);
    final CoordinatesDelta delta5bStart = new CoordinatesDelta(150, 225);
    final CoordinatesDelta delta5bEnd = new CoordinatesDelta(150, 175);
    final ModelTrackCrossover track5 = new ModelTrackCrossover("track5", new ViewTrackCrossover(), reference,
        delta5aStart, delta5aEnd, delta5bStart, delta5bEnd);

    // This fixed bridge runs vertically at x=150, from 220 to 250, just above the crossover's
    // vertical leg.
    final CoordinatesDelta delta0Start = new CoordinatesDelta(150, 220);
    final CoordinatesDelta delta0End = new CoordinatesDelta(150, 250);
    final ModelTrackBridgeFixed track0 = new ModelTrackBridgeFixed("track0", new ViewTrackBridgeFixed(), reference,
        delta0Start, delta0End);

    // Adding -150 to every x puts the turnout left of track1 without changing its shape. The
    // curved leg's ends, offset6 and (29.3+offset6, 70.7), both lie about 100 units from its
    // origin (100+offset6, 0), because 70.7² + 70.7² is about 10000.
    final double offset6 = -150;
    final CoordinatesDelta delta6aStart = new CoordinatesDelta(0 + offset6, 0);
    final CoordinatesDelta delta6aEnd = new CoordinatesDelta(29.3 + offset6, 70.7);
    final CoordinatesDelta delta6aOrigin = new CoordinatesDelta(100 + offset6, 0);
    final CoordinatesDelta delta6bStart = new CoordinatesDelta(0 + offset6, 0);
    final CoordinatesDelta delta6bEnd = new CoordinatesDelta(0 + offset6, 70.7);
    // The arguments give the straight leg (start, end) first, then the curved leg with its origin.
    // doTest2's turnouts use the same order, so the vertical leg delta6b is passed ahead of
    // delta6a.
    final ModelTrackSwitchTurnout track6 =
        new ModelTrackSwitchTurnout("track6", new ViewTrackSwitchTurnout(), reference, delta6bStart, delta6bEnd,
            delta6aStart, delta6aEnd, delta6aOrigin);

    // The wye mirrors the turnout's curve about x = offset7. Leg a bends about an origin 100 units
    // to the right, leg b bends about an origin 100 units to the left, and both touch (offset7,
    // 0).
    final double offset7 = -300;
    final CoordinatesDelta delta7aStart = new CoordinatesDelta(0 + offset7, 0);
    final CoordinatesDelta delta7aEnd = new CoordinatesDelta(29.3 + offset7, 70.7);
    final CoordinatesDelta delta7aOrigin = new CoordinatesDelta(100 + offset7, 0);
    final CoordinatesDelta delta7bStart = new CoordinatesDelta(-29.3 + offset7, 70.7);
    final CoordinatesDelta delta7bEnd = new CoordinatesDelta(0 + offset7, 0);
    final CoordinatesDelta delta7bOrigin = new CoordinatesDelta(-100 + offset7, 0);
    final ModelTrackSwitchWye track7 =
        new ModelTrackSwitchWye("track7", new ViewTrackSwitchWye(), reference, delta7aStart, delta7aEnd, delta7aOrigin,
            delta7bStart, delta7bEnd, delta7bOrigin);

    // Three poles stand 10 units apart along track1, at distances 0, 10 and 20, and together carry
    // one catenary line.
    final ModelPowerPole poleB1 =
        new ModelPowerPole("b1", new ViewPowerPole(), new TrackSegmentLocator(track1, 0, true));
    final ModelPowerPole poleB2 =
        new ModelPowerPole("b2", new ViewPowerPole(), new TrackSegmentLocator(track1, 10, true));
    final ModelPowerPole poleB3 =
        new ModelPowerPole("b3", new ViewPowerPole(), new TrackSegmentLocator(track1, 20, true));
    final List<ModelPowerPole> polesB = new ArrayList<>();
    polesB.add(poleB1);
    polesB.add(poleB2);
    polesB.add(poleB3);
    final ModelPowerCatenary lineCatenary1 = new ModelPowerCatenary("catenary1", new ViewPowerCatenary(), polesB);

    final List<ModelPowerCatenary> linesCatenary1 = new ArrayList<>();
    linesCatenary1.add(lineCatenary1);
    // Power is built from the bottom up: poles go into a catenary, the catenary list into a
    // substation at (-50,100), and the substation list into a station at (-200,200).
    final ModelPowerSubstation powerSubstation = new ModelPowerSubstation("substation1", new ViewPowerSubstation(),
        reference, new CoordinatesDelta(-50, 100), linesCatenary1);

    final List<ModelPowerSubstation> substations = new ArrayList<>();
    substations.add(powerSubstation);
    final ModelPowerStation powerStation = new ModelPowerStation("station1", new ViewPowerStation(), reference,
        new CoordinatesDelta(-200, 200), substations);

    // All six sensors and actuators share track1 at distance 0 with the same side flag, so they
    // sit at one locator position.
    final ModelSensorSpeed sensorSpeed =
        new ModelSensorSpeed("speed1", new ViewSensorSpeed(), new TrackSegmentLocator(track1, 0, true), 15);

    final ModelSensorOccupancy sensorOccupancy =
        new ModelSensorOccupancy("occup1", new ViewSensorOccupancy(), new TrackSegmentLocator(track1, 0, true), 10);

    final ModelActuatorCrossbuck actuatorCrossbuck =
        new ModelActuatorCrossbuck("crossbuck", new ViewActuatorCrossbuck(), new TrackSegmentLocator(track1, 0, true));

    final ModelActuatorGate actuatorGate =
        new ModelActuatorGate("gate", new ViewActuatorGate(), new TrackSegmentLocator(track1, 0, true));

    final ModelActuatorSignalLight actuatorLight = new ModelActuatorSignalLight("light", new ViewActuatorSignalLight(),
        new TrackSegmentLocator(track1, 0, true));

    final ModelActuatorSemaphore actuatorSemaphore =
        new ModelActuatorSemaphore("semaphore", new ViewActuatorSemaphore(), new TrackSegmentLocator(track1, 0, true));

    // Every track piece goes into one ModelTrackLayout. The engine gets that layout's single view,
    // not one view per piece.
    final List<A_ModelTrack<?>> tracks = new ArrayList<>();
    tracks.add(track0);
    tracks.add(track1);
    tracks.add(track2);
    tracks.add(track3);
    tracks.add(track4);
    tracks.add(track5);
    tracks.add(track6);
    tracks.add(track7);
    final ModelTrackLayout trackLayout = new ModelTrackLayout("stretch1", new ViewTrackLayout(), tracks);

    // Engines take an orientation and cars do not. Each item is placed 10 units further along
    // track1, from 0 for the diesel to 70 for the tank car.
    final ModelStockEngineDiesel locomotiveDiesel =
        new ModelStockEngineDiesel("diesel", new ViewStockEngineDiesel(), E_Orientation.FORWARD_INCREASING);
    locomotiveDiesel.positionStock(new TrackSegmentLocator(track1, 0, true));

    final ModelStockEngineElectric locomotiveElectric =
        new ModelStockEngineElectric("electric", new ViewStockEngineElectric(), E_Orientation.FORWARD_INCREASING);
    locomotiveElectric.positionStock(new TrackSegmentLocator(track1, 10, true));

    final ModelStockEngineDieselElectric locomotiveDieselElectric = new ModelStockEngineDieselElectric(
        "dieselelectric", new ViewStockEngineDieselElectric(), E_Orientation.FORWARD_INCREASING);
    locomotiveDieselElectric.positionStock(new TrackSegmentLocator(track1, 20, true));

    final ModelStockCarBox carBox = new ModelStockCarBox("box", new ViewStockCarBox());
    carBox.positionStock(new TrackSegmentLocator(track1, 30, true));

    final ModelStockCarCaboose carCaboose = new ModelStockCarCaboose("caboose", new ViewStockCarCaboose());
    carCaboose.positionStock(new TrackSegmentLocator(track1, 40, true));

    final ModelStockCarFlatbed carFlatbed = new ModelStockCarFlatbed("flatbed", new ViewStockCarFlatbed());
    carFlatbed.positionStock(new TrackSegmentLocator(track1, 50, true));

    final ModelStockCarPassenger carPassenger = new ModelStockCarPassenger("passenger", new ViewStockCarPassenger());
    carPassenger.positionStock(new TrackSegmentLocator(track1, 60, true));

    final ModelStockCarTank carTank = new ModelStockCarTank("tank", new ViewStockCarTank());
    carTank.positionStock(new TrackSegmentLocator(track1, 70, true));

    // These are the same latitude and longitude as reference, so every delta above is measured
    // from the view's world origin.
    final CoordinatesWorld worldOrigin =
        new CoordinatesWorld(new Latitude(0, 10, 0), new Longitude(0, 10, 0));
    final CoordinatesScreen viewSize = new CoordinatesScreen(600, 600);
    final double worldWidth = 1000;
    final ViewEngine viewEngine = new ViewEngine("view", worldOrigin, worldWidth, viewSize);

    // For the tracks and the power items, only the layout view and the station view are added. The
    // substation, catenary and poles are passed down into the station and are not added
    // separately. Sensors, actuators and each stock item add their own views.
    viewEngine.addView(trackLayout.getView());

    viewEngine.addView(powerStation.getView());

    viewEngine.addView(sensorSpeed.getView());
    viewEngine.addView(sensorOccupancy.getView());

    viewEngine.addView(actuatorCrossbuck.getView());
    viewEngine.addView(actuatorGate.getView());
    viewEngine.addView(actuatorLight.getView());
    viewEngine.addView(actuatorSemaphore.getView());

    viewEngine.addView(locomotiveDiesel.getView());
    viewEngine.addView(locomotiveElectric.getView());
    viewEngine.addView(locomotiveDieselElectric.getView());
    viewEngine.addView(carBox.getView());
    viewEngine.addView(carCaboose.getView());
    viewEngine.addView(carFlatbed.getView());
    viewEngine.addView(carPassenger.getView());
    viewEngine.addView(carTank.getView());

    // The frame is created and shown only after every view is registered with the engine.
    final ViewFrame frame = new ViewFrame("Test", viewEngine);
    frame.setVisible(true);
  }

  /**
   * Test a realistic track segment.
   */
  private void doTest2() {
    // KSFF is both the view's world origin and the track reference, so a delta of (0,0) is the
    // view origin.
    final CoordinatesWorld worldOrigin = CoordinatesWorld.KSFF;
    final CoordinatesScreen viewSize = new CoordinatesScreen(1200, 1200);
    final double worldWidth = 1000;
    final ViewEngine viewEngine = new ViewEngine("view", worldOrigin, worldWidth, viewSize);

    final CoordinatesWorld reference = worldOrigin;

    // This end stub runs west from (-50,0) to (-80,0), starting at the west end of turnout 15's
    // straight leg.
    final CoordinatesDelta delta0Start = new CoordinatesDelta(-50, 0);
    final CoordinatesDelta delta0End = new CoordinatesDelta(-80, 0);
    final ModelTrackEnd track0 = new ModelTrackEnd("0:end", new ViewTrackEnd(), reference, delta0Start, delta0End);

    // Turnout 15's straight leg spans (-50,0) to (0,0). Its curved leg leaves (0,0) for (-20,20)
    // about the origin (0,20), a radius of 20 at both ends, and leads on to straight 16 and the
    // roundhouse.
    final CoordinatesDelta delta15aStart = new CoordinatesDelta(-50, 0);
    final CoordinatesDelta delta15aEnd = new CoordinatesDelta(0, 0);
    final CoordinatesDelta delta15bStart = new CoordinatesDelta(0, 0);
    final CoordinatesDelta delta15bEnd = new CoordinatesDelta(-20, 20);
    final CoordinatesDelta delta15bOrigin = new CoordinatesDelta(0, 20);
    final ModelTrackSwitchTurnout track15 = new ModelTrackSwitchTurnout("15:turnout", new ViewTrackSwitchTurnout(),
        reference, delta15aStart, delta15aEnd, delta15bStart, delta15bEnd, delta15bOrigin);

    // This is set before the layout is built. The worker later flips the same turnout through
    // isSegmentStraightElseTurnout, inverting whatever value it reads at that moment.
    track15.isSegment1Else2(false);

    final CoordinatesDelta delta16Start = new CoordinatesDelta(-20, 20);
    final CoordinatesDelta delta16End = new CoordinatesDelta(-20, 60);
    final ModelTrackStraight track16 = new ModelTrackStraight("16:straight", new ViewTrackStraight(), reference,
        delta16Start, delta16End);

    // The roundhouse is placed by an origin 40 units above straight 16's end at (-20,60), plus
    // entry, start and end angles, 5 spurs and the two trailing numbers. It takes no start and end
    // deltas.
    final CoordinatesDelta delta17Origin = new CoordinatesDelta(-20, 100);
    final Angle angle17Entry = new Angle(180);
    final Angle angle17Start = new Angle(270);
    final Angle angle17End = new Angle(90);
    final int spurCount = 5;
    final ModelTrackRoundhouse track17 =
        new ModelTrackRoundhouse("17:roundhouse", new ViewTrackRoundhouse(), reference, delta17Origin, angle17Entry,
            angle17Start, angle17End, spurCount, 20.0, 40.0);

    // The main line runs east along y = 0. Straight 1, bridge 13, straight 2 and drawbridge 14
    // cover 50+30+40+30 = 150 units, from x=0 to x=150.
    final CoordinatesDelta delta1Start = new CoordinatesDelta(0, 0);
    final CoordinatesDelta delta1End = new CoordinatesDelta(50, 0);
    final ModelTrackStraight track1 = new ModelTrackStraight("1:straight", new ViewTrackStraight(), reference,
        delta1Start, delta1End);

    final CoordinatesDelta delta13Start = new CoordinatesDelta(50, 0);
    final CoordinatesDelta delta13End = new CoordinatesDelta(80, 0);
    final ModelTrackBridgeFixed track13 = new ModelTrackBridgeFixed("13:bridge", new ViewTrackBridgeFixed(), reference,
        delta13Start, delta13End);

    final CoordinatesDelta delta2Start = new CoordinatesDelta(80, 0);
    final CoordinatesDelta delta2End = new CoordinatesDelta(120, 0);
    final ModelTrackStraight track2 = new ModelTrackStraight("2:straight", new ViewTrackStraight(), reference,
        delta2Start, delta2End);

    final CoordinatesDelta delta14Start = new CoordinatesDelta(120, 0);
    final CoordinatesDelta delta14End = new CoordinatesDelta(150, 0);
    final ModelTrackBridgeDraw track14 = new ModelTrackBridgeDraw("14:drawbridge", new ViewTrackBridgeDraw(), reference,
        delta14Start, delta14End, Angle.ANGLE_045);

    // Turnout 3 splits at (150,0). The straight leg goes to (200,0) and the curved leg to
    // (200,-30) about (154.1,-49.9). Both ends of the curved leg are about 50 from that origin:
    // 4.1²+49.9² ≈ 2507 and 45.9²+19.9² ≈ 2503.
    final CoordinatesDelta delta3aStart = new CoordinatesDelta(150, 0);
    final CoordinatesDelta delta3aEnd = new CoordinatesDelta(200, 0);
    final CoordinatesDelta delta3bStart = new CoordinatesDelta(150, 0);
    final CoordinatesDelta delta3bEnd = new CoordinatesDelta(200, -30);
    final CoordinatesDelta delta3bOrigin = new CoordinatesDelta(154.1, -49.9);
    final ModelTrackSwitchTurnout track3 = new ModelTrackSwitchTurnout("3:turnout", new ViewTrackSwitchTurnout(),
        reference, delta3aStart, delta3aEnd, delta3bStart, delta3bEnd, delta3bOrigin);

    // The straight branch continues east through straight 4, crossing 6 and straight 11 to x=280,
    // the west end of crossover 10's horizontal leg.
    final CoordinatesDelta delta4Start = new CoordinatesDelta(200, 0);
    final CoordinatesDelta delta4End = new CoordinatesDelta(220, 0);
    final ModelTrackStraight track4 = new ModelTrackStraight("4:straight", new ViewTrackStraight(), reference,
        delta4Start, delta4End);

    // On the diverging branch, straight 5 and then bridge 7 lead from the turnout's curved end at
    // (200,-30) down to (230,-90).
    final CoordinatesDelta delta5Start = new CoordinatesDelta(200, -30);
    final CoordinatesDelta delta5End = new CoordinatesDelta(220, -70);
    final ModelTrackStraight track5 = new ModelTrackStraight("5:straight", new ViewTrackStraight(), reference,
        delta5Start, delta5End);

    final CoordinatesDelta delta6Start = new CoordinatesDelta(220, 0);
    final CoordinatesDelta delta6End = new CoordinatesDelta(240, 0);
    final ModelTrackCrossing track6 = new ModelTrackCrossing("6:crossing", new ViewTrackCrossing(), reference,
        delta6Start, delta6End);

    final CoordinatesDelta delta11Start = new CoordinatesDelta(240, 0);
    final CoordinatesDelta delta11End = new CoordinatesDelta(280, 0);
    final ModelTrackStraight track11 = new ModelTrackStraight("11:straight", new ViewTrackStraight(), reference,
        delta11Start, delta11End);

    final CoordinatesDelta delta7Start = new CoordinatesDelta(220, -70);
    final CoordinatesDelta delta7End = new CoordinatesDelta(230, -90);
    final ModelTrackBridgeFixed track7 = new ModelTrackBridgeFixed("7:bridge", new ViewTrackBridgeFixed(), reference,
        delta7Start, delta7End);

    // Curve 8 joins bridge 7's end (230,-90) to (300,-30). Its origin (271,-67) lies sqrt(29²+37²)
    // = sqrt(41²+23²) = sqrt(2210), about 47, from both ends.
    final CoordinatesDelta delta8Start = new CoordinatesDelta(300, -30);
    final CoordinatesDelta delta8End = new CoordinatesDelta(230, -90);
    final CoordinatesDelta delta8Origin = new CoordinatesDelta(271, -67);
    final ModelTrackCurve track8 =
        new ModelTrackCurve("8:curve", new ViewTrackCurve(), reference, delta8Start, delta8End, delta8Origin);

    // Curve 9 shares (300,-30) with curve 8 and turns up to (290,-10), the bottom of crossover
    // 10's vertical leg. Both ends lie sqrt(1604.2), about 40, from (329.4,-2.8).
    final CoordinatesDelta delta9Start = new CoordinatesDelta(300, -30);
    final CoordinatesDelta delta9End = new CoordinatesDelta(290, -10);
    final CoordinatesDelta delta9Origin = new CoordinatesDelta(329.4, -2.8);
    final ModelTrackCurve track9 =
        new ModelTrackCurve("9:curve", new ViewTrackCurve(), reference, delta9Start, delta9End, delta9Origin);

    // Crossover 10's legs cross at (290,0). The horizontal leg runs from x=280 to x=300, and the
    // vertical leg from y=-10 to y=10.
    final CoordinatesDelta delta10aStart = new CoordinatesDelta(280, 0);
    final CoordinatesDelta delta10aEnd = new CoordinatesDelta(300, 0);
    final CoordinatesDelta delta10bStart = new CoordinatesDelta(290, -10);
    final CoordinatesDelta delta10bEnd = new CoordinatesDelta(290, 10);
    final ModelTrackCrossover track10 = new ModelTrackCrossover("10:crossover", new ViewTrackCrossover(), reference,
        delta10aStart, delta10aEnd, delta10bStart, delta10bEnd);

    // Curve 12 joins the crossover's top at (290,10) to (300,0), the east end of its horizontal
    // leg. Both points lie 10 from (300,10), so the diverging branch loops back onto the
    // crossover.
    final CoordinatesDelta delta12Start = new CoordinatesDelta(290, 10);
    final CoordinatesDelta delta12End = new CoordinatesDelta(300, 0);
    final CoordinatesDelta delta12Origin = new CoordinatesDelta(300, 10);
    final ModelTrackCurve track12 =
        new ModelTrackCurve("12:curve", new ViewTrackCurve(), reference, delta12Start, delta12End, delta12Origin);

    final List<A_ModelTrack<?>> tracks = new ArrayList<>();
    tracks.add(track0);
    tracks.add(track15);
    tracks.add(track16);
    tracks.add(track17);
    tracks.add(track1);
    tracks.add(track13);
    tracks.add(track2);
    tracks.add(track14);
    tracks.add(track3);
    tracks.add(track4);
    tracks.add(track5);
    tracks.add(track6);
    tracks.add(track7);
    tracks.add(track8);
    tracks.add(track9);
    tracks.add(track10);
    tracks.add(track11);
    tracks.add(track12);

    // The route follows the diverging path: tracks 1, 13, 2 and 14, then turnout 3's curved piece,
    // straight 5, bridge 7 and curve 8, each built with true. Every other piece passes its current
    // getSegmentActive. Turnout 3 instead passes getSegmentTurnout, so its route segment comes
    // from that accessor and not from its active setting.
    final List<ModelTrackRouteSpecifier> trackSpecifiers = new ArrayList<>();
    trackSpecifiers.add(ModelTrackRoute.build(track1, track1.getSegmentActive(), true));
    trackSpecifiers.add(ModelTrackRoute.build(track13, track13.getSegmentActive(), true));
    trackSpecifiers.add(ModelTrackRoute.build(track2, track2.getSegmentActive(), true));
    trackSpecifiers.add(ModelTrackRoute.build(track14, track14.getSegmentActive(), true));
    trackSpecifiers.add(ModelTrackRoute.build(track3, track3.getSegmentTurnout(), true));
    trackSpecifiers.add(ModelTrackRoute.build(track5, track5.getSegmentActive(), true));
    trackSpecifiers.add(ModelTrackRoute.build(track7, track7.getSegmentActive(), true));
    trackSpecifiers.add(ModelTrackRoute.build(track8, track8.getSegmentActive(), true));
    final ModelTrackRoute route1 = new ModelTrackRoute("route1", new ViewTrackRoute(), trackSpecifiers);
    // Three named markers, at distances 380, 370 and 360, are attached to the route before the
    // route joins the layout.
    route1.addMarker("m1", 380);
    route1.addMarker("m2", 370);
    route1.addMarker("m3", 360);
    for (double i = 0; i < 300; i++) {
    }
    // The route goes into the same tracks list as the physical pieces, so the layout and its
    // single view include it.
    tracks.add(route1);

    final ModelTrackLayout layout = new ModelTrackLayout("layout", new ViewTrackLayout(), tracks);
    viewEngine.addView(layout.getView());

    // This is set after the layout view is registered but before the frame opens. The worker
    // toggles the same setting later.
    track3.isSegmentStraightElseTurnout(false);

    final ViewFrame frame = new ViewFrame("Test", viewEngine);
    frame.setVisible(true);
    // The frame is refreshed once, then the main thread pauses a second before starting the
    // worker. If the sleep is interrupted, it only prints the stack trace and carries on.
    frame.refresh();

    try {
      Thread.sleep(1000);
    } catch (final InterruptedException exception) {
      exception.printStackTrace();
    }

    // The anonymous Runnable keeps the walker's state in fields so it survives across loop
    // iterations: the current and previous track, the distance along the track, the side that
    // distance is measured from, and two one-shot flags. Its loop never ends, so the executor
    // thread keeps running.
    Executors.newSingleThreadExecutor().execute(new Runnable() {
      A_ModelTrack<?> trackOrig = track17;
      A_ModelTrack<?> track = trackOrig;
      A_ModelTrack<?> trackPrev = track;
      double distance = 0;
      boolean isFromAOrB = false;
      boolean isReversed = false;
      boolean isTurntabled = false;

      @Override
      public void run() {
        // Before the first step, the roundhouse's active segment is set to the one at list index 3
        // of getSegments.
        track17.setSegmentActive(track17.getSegments().get(3));
        while (true) {
          // Each step asks the current track for the position at distance from the chosen side. It
          // then takes on the locator's track, distance and side, so whatever track the locator
          // names becomes the next step's starting point.
          final TrackSegmentLocator locator = track.getTrackPosition(distance, isFromAOrB);
          track = locator.getTrack();
          distance = locator.getDistance();
          isFromAOrB = locator.isFromAElseB();

          // At this point trackPrev still holds the track from the previous step, because it is
          // updated only after this check. The first time that track is the crossover, turnouts 3
          // and 15 are each toggled once, and isReversed blocks any repeat.
          if (trackPrev.getID_().equals("10:crossover") && !isReversed) {
            isReversed = true;
            track3.isSegmentStraightElseTurnout(!track3.isSegmentStraightElseTurnout());
            track15.isSegmentStraightElseTurnout(!track15.isSegmentStraightElseTurnout());
          }
          trackPrev = track;

          // The cast needs layout.getView() to be a ViewTrackLayout. If it is not, the cast throws
          // ClassCastException and the worker task ends.
          final CoordinatesWorld coordinates = locator.getCoordinates();
          ((ViewTrackLayout) layout.getView()).setReferenceMarker(coordinates);

          // The first time the walker is on the roundhouse with an active segment index above 7,
          // the turntable target is set to angle 0. isTurntabled stops it being set again.
          if (track.getID_().equals("17:roundhouse") && (track.getSegmentActive().getIndex() > 7) && !isTurntabled) {
            isTurntabled = true;
            track17.setTurntableAngleTarget(new Angle(0), true);
          }

          frame.refresh();
          // Advancing 0.1 per step with a 5 ms sleep limits the marker to 0.1 / 0.005 = 20
          // distance units per second, and less when the refresh itself takes time.
          distance = distance + 0.1D;
          try {
            Thread.sleep(5);
          } catch (final InterruptedException exception) {
            exception.printStackTrace();
          }
        }
      }

    });
  }

  /**
   * Test realistic scenario with two sets of coupled model engines and cars on a relatively simple but still realistic
   * track layout. Emphasis is on correctly manipulating the stock group tree outside the control loop.
   */
  private void doTest3() {
    // This scenario builds a short line: an end stub, then straights 1, 2 and 4 along y=0 from x=0
    // to x=300, then a curve down to (400,-100) and a final end stub.
    final CoordinatesWorld reference = CoordinatesWorld.KSFF;

    final CoordinatesDelta delta0Start = new CoordinatesDelta(0, 0);
    final CoordinatesDelta delta0End = new CoordinatesDelta(30, 0);
    @SuppressWarnings("unused")
    final
    ModelTrackEnd track0 = new ModelTrackEnd("0:end", new ViewTrackEnd(), reference, delta0Start, delta0End);

    final CoordinatesDelta delta1Start = new CoordinatesDelta(30, 0);
    final CoordinatesDelta delta1End = new CoordinatesDelta(200, 0);
    final ModelTrackStraight track1 = new ModelTrackStraight("1:straight", new ViewTrackStraight(), reference,
        delta1Start, delta1End);

    final CoordinatesDelta delta2Start = new CoordinatesDelta(200, 0);
    final CoordinatesDelta delta2End = new CoordinatesDelta(250, 0);
    final ModelTrackStraight track2 = new ModelTrackStraight("2:straight", new ViewTrackStraight(), reference,
        delta2Start, delta2End);

    final CoordinatesDelta delta4Start = new CoordinatesDelta(250, 0);
    final CoordinatesDelta delta4End = new CoordinatesDelta(300, 0);
    final ModelTrackStraight track4 = new ModelTrackStraight("4:straight", new ViewTrackStraight(), reference,
        delta4Start, delta4End);

    final CoordinatesDelta delta3Start = new CoordinatesDelta(300, 0);
    final CoordinatesDelta delta3End = new CoordinatesDelta(400, -100);
    final CoordinatesDelta delta3Origin = new CoordinatesDelta(300, -100);
    @SuppressWarnings("unused")
    final ModelTrackCurve track3;
    // This curve uses the constructor overload whose last argument is the number 70 instead of an
    // origin delta.
    track3 = new ModelTrackCurve("3:curve", new ViewTrackCurve(), reference, delta3Start, delta3End, 70);

    final CoordinatesDelta delta5Start = new CoordinatesDelta(400, -100);
    final CoordinatesDelta delta5End = new CoordinatesDelta(400, -180);
    @SuppressWarnings("unused")
    final ModelTrackEnd track5 = new ModelTrackEnd("5:end", new ViewTrackEnd(), reference, delta5Start, delta5End);

    final List<A_ModelTrack<?>> tracks = new ArrayList<>();
    tracks.add(track0);
    tracks.add(track1);
    tracks.add(track2);
    tracks.add(track3);
    tracks.add(track4);
    tracks.add(track5);
    final ModelTrackLayout layout = new ModelTrackLayout("stretch1", new ViewTrackLayout(), tracks);

    // Positions are offsets along one track. The diesel sits at 140 + 10 = 150 on track1, which is
    // 170 long, from x=30 to x=200.
    final double base = 140;

    final ModelStockEngineDiesel locomotiveDiesel =
        new ModelStockEngineDiesel("diesel", new ViewStockEngineDiesel(), E_Orientation.FORWARD_INCREASING);
    locomotiveDiesel.positionStock(new TrackSegmentLocator(track1, base + 10, true));

    final ModelStockEngineElectric locomotiveElectric =
        new ModelStockEngineElectric("electric", new ViewStockEngineElectric(), E_Orientation.FORWARD_INCREASING);
    // The electric engine sits on track2 at 6.8 + 1.8 = 8.6 and the diesel-electric at 40 - 1.8 =
    // 38.2. The two printed locators show where the first two engines actually landed.
    locomotiveElectric.positionStock(new TrackSegmentLocator(track2, 6.8 + 1.8, true));

    System.out.println("L:locomotiveDiesel  =" + locomotiveDiesel.getTrackSegmentLocator());
    System.out.println("L:locomotiveElectric=" + locomotiveElectric.getTrackSegmentLocator());

    final ModelStockEngineDieselElectric locomotiveDieselElectric = new ModelStockEngineDieselElectric(
        "dieselelectric", new ViewStockEngineDieselElectric(), E_Orientation.FORWARD_INCREASING);
    locomotiveDieselElectric.positionStock(new TrackSegmentLocator(track2, 40 - 1.8, true));

    final ModelStockEngineSwitcher ls = new ModelStockEngineSwitcher("switcher", new ViewStockEngineSwitcher(),
        E_Orientation.FORWARD_INCREASING);
    // The switcher and the five cars are positioned, the cars every 10 units along track2. None of
    // these six get a view registered, so among the stock only the three engines' views reach the
    // engine.
    ls.positionStock(new TrackSegmentLocator(track1, 130, true));

    final ModelStockCarBox bc = new ModelStockCarBox("box", new ViewStockCarBox());
    bc.positionStock(new TrackSegmentLocator(track2, 0, true));

    final ModelStockCarCaboose cc = new ModelStockCarCaboose("caboose", new ViewStockCarCaboose());
    cc.positionStock(new TrackSegmentLocator(track2, 10, true));

    final ModelStockCarFlatbed fb = new ModelStockCarFlatbed("flatbed", new ViewStockCarFlatbed());
    fb.positionStock(new TrackSegmentLocator(track2, 20, true));

    final ModelStockCarPassenger pc = new ModelStockCarPassenger("passenger", new ViewStockCarPassenger());
    pc.positionStock(new TrackSegmentLocator(track2, 30, true));

    final ModelStockCarTank ct = new ModelStockCarTank("tank", new ViewStockCarTank());
    ct.positionStock(new TrackSegmentLocator(track2, 40, true));

    final CoordinatesWorld worldOrigin = reference;
    final CoordinatesScreen viewSize = new CoordinatesScreen(1000, 1000);
    final double worldWidth = 550;
    final ViewEngine viewEngine = new ViewEngine("view", worldOrigin, worldWidth, viewSize);
    viewEngine.addView(layout.getView());

    viewEngine.addView(locomotiveDiesel.getView());
    viewEngine.addView(locomotiveElectric.getView());
    viewEngine.addView(locomotiveDieselElectric.getView());

    final ViewFrame frame = new ViewFrame("Test", viewEngine);
    frame.setVisible(true);

    // The letters A to D are printed between the steps, so the console shows how far the sequence
    // got. The electric engine is coupled to the diesel-electric first, and then the diesel to the
    // electric engine.
    System.out.println("A");
    locomotiveElectric.couple(locomotiveDieselElectric);
    System.out.println("B");
    locomotiveDiesel.couple(locomotiveElectric);
    System.out.println("C");
    // The diesel is marked as reference stock after coupling and before it is moved. It is then
    // placed with the locator that track1.getTrackPosition returns for distance 420, which is
    // beyond track1's own 170-unit length.
    locomotiveDiesel.isReferenceStock(true);
    System.out.println("D");
    locomotiveDiesel.positionStock(track1.getTrackPosition(420, true));
  }

  /**
   * Run train stress tests.
   * 
   * @throws InterruptedException ...
   */
  @SuppressWarnings("rawtypes")
  private void doTest4() throws InterruptedException {
    // This layout has four rows of straights at y = 0, 50, 100 and 150 (A to D), each row split
    // into four pieces, plus four connector tracks named with 5.
    final CoordinatesWorld reference = CoordinatesWorld.KSFF;

    final CoordinatesDelta A_delta1Start = new CoordinatesDelta(-50, 0);
    final CoordinatesDelta A_delta1End = new CoordinatesDelta(50, 0);
    final ModelTrackStraight A_track1 = new ModelTrackStraight("A1:X-E", new ViewTrackStraight(), reference,
        A_delta1Start, A_delta1End);
    final CoordinatesDelta A_delta2Start = new CoordinatesDelta(50, 0);
    final CoordinatesDelta A_delta2End = new CoordinatesDelta(100, 0);
    final ModelTrackStraight A_track2 = new ModelTrackStraight("A2:S-E", new ViewTrackStraight(), reference,
        A_delta2Start, A_delta2End);
    final CoordinatesDelta A_delta3Start = new CoordinatesDelta(100, 0);
    final CoordinatesDelta A_delta3End = new CoordinatesDelta(150, 0);
    final ModelTrackStraight A_track3 = new ModelTrackStraight("A3:S-E", new ViewTrackStraight(), reference,
        A_delta3Start, A_delta3End);
    // A4 is defined from x=200 to x=150, so its start delta is the row's east end. B2, B4, C3, C4,
    // D2, D3 and D4 are also defined east to west.
    final CoordinatesDelta A_delta4Start = new CoordinatesDelta(200, 0);
    final CoordinatesDelta A_delta4End = new CoordinatesDelta(150, 0);
    final ModelTrackStraight A_track4 = new ModelTrackStraight("A4:E-X", new ViewTrackStraight(), reference,
        A_delta4Start, A_delta4End);

    final CoordinatesDelta B_delta1Start = new CoordinatesDelta(0, 50);
    final CoordinatesDelta B_delta1End = new CoordinatesDelta(50, 50);
    final ModelTrackStraight B_track1 = new ModelTrackStraight("B1:X-E", new ViewTrackStraight(), reference,
        B_delta1Start, B_delta1End);
    final CoordinatesDelta B_delta2Start = new CoordinatesDelta(100, 50);
    final CoordinatesDelta B_delta2End = new CoordinatesDelta(50, 50);
    final ModelTrackStraight B_track2 = new ModelTrackStraight("B2:E-S", new ViewTrackStraight(), reference,
        B_delta2Start, B_delta2End);
    final CoordinatesDelta B_delta3Start = new CoordinatesDelta(100, 50);
    final CoordinatesDelta B_delta3End = new CoordinatesDelta(150, 50);
    final ModelTrackStraight B_track3 = new ModelTrackStraight("B3:S-E", new ViewTrackStraight(), reference,
        B_delta3Start, B_delta3End);
    final CoordinatesDelta B_delta4Start = new CoordinatesDelta(200, 50);
    final CoordinatesDelta B_delta4End = new CoordinatesDelta(150, 50);
    final ModelTrackStraight B_track4 = new ModelTrackStraight("B4:E-X", new ViewTrackStraight(), reference,
        B_delta4Start, B_delta4End);

    final CoordinatesDelta C_delta1Start = new CoordinatesDelta(0, 100);
    final CoordinatesDelta C_delta1End = new CoordinatesDelta(50, 100);
    final ModelTrackStraight C_track1 = new ModelTrackStraight("C1:X-E", new ViewTrackStraight(), reference,
        C_delta1Start, C_delta1End);
    final CoordinatesDelta C_delta2Start = new CoordinatesDelta(50, 100);
    final CoordinatesDelta C_delta2End = new CoordinatesDelta(100, 100);
    final ModelTrackStraight C_track2 = new ModelTrackStraight("C2:S-E", new ViewTrackStraight(), reference,
        C_delta2Start, C_delta2End);
    final CoordinatesDelta C_delta3Start = new CoordinatesDelta(150, 100);
    final CoordinatesDelta C_delta3End = new CoordinatesDelta(100, 100);
    final ModelTrackStraight C_track3 = new ModelTrackStraight("C3:E-S", new ViewTrackStraight(), reference,
        C_delta3Start, C_delta3End);
    final CoordinatesDelta C_delta4Start = new CoordinatesDelta(200, 100);
    final CoordinatesDelta C_delta4End = new CoordinatesDelta(150, 100);
    final ModelTrackStraight C_track4 = new ModelTrackStraight("C4:E-X", new ViewTrackStraight(), reference,
        C_delta4Start, C_delta4End);

    final CoordinatesDelta D_delta1Start = new CoordinatesDelta(-50, 150);
    final CoordinatesDelta D_delta1End = new CoordinatesDelta(50, 150);
    final ModelTrackStraight D_track1 = new ModelTrackStraight("D1:X-E", new ViewTrackStraight(), reference,
        D_delta1Start, D_delta1End);
    final CoordinatesDelta D_delta2Start = new CoordinatesDelta(100, 150);
    final CoordinatesDelta D_delta2End = new CoordinatesDelta(50, 150);
    final ModelTrackStraight D_track2 = new ModelTrackStraight("D2:E-S", new ViewTrackStraight(), reference,
        D_delta2Start, D_delta2End);
    final CoordinatesDelta D_delta3Start = new CoordinatesDelta(150, 150);
    final CoordinatesDelta D_delta3End = new CoordinatesDelta(100, 150);
    final ModelTrackStraight D_track3 = new ModelTrackStraight("D3:E-S", new ViewTrackStraight(), reference,
        D_delta3Start, D_delta3End);
    final CoordinatesDelta D_delta4Start = new CoordinatesDelta(200, 150);
    final CoordinatesDelta D_delta4End = new CoordinatesDelta(150, 150);
    final ModelTrackStraight D_track4 = new ModelTrackStraight("D4:E-X", new ViewTrackStraight(), reference,
        D_delta4Start, D_delta4End);

    // The connectors reuse the row deltas, so the rows form one closed loop. A5 joins (200,0) to
    // (200,50), B5 joins (0,50) to (0,100), C5 joins (200,100) to (200,150), and D5 runs from
    // (-50,0), A1's start, up to (-50,150), D1's start.
    final ModelTrackStraight A_track5 =
        new ModelTrackStraight("A5:?-?", new ViewTrackStraight(), reference, A_delta4Start, B_delta4Start);
    final ModelTrackStraight B_track5 =
        new ModelTrackStraight("B5:?-?", new ViewTrackStraight(), reference, B_delta1Start, C_delta1Start);
    final ModelTrackStraight C_track5 =
        new ModelTrackStraight("C5:?-?", new ViewTrackStraight(), reference, C_delta4Start, D_delta4Start);
    final ModelTrackStraight D_track5 =
        new ModelTrackStraight("D5:?-?", new ViewTrackStraight(), reference, A_delta1Start, D_delta1Start);

    final List<A_ModelTrack<?>> tracks = new ArrayList<>();
    tracks.add(A_track1);
    tracks.add(A_track2);
    tracks.add(A_track3);
    tracks.add(A_track4);
    tracks.add(B_track1);
    tracks.add(B_track2);
    tracks.add(B_track3);
    tracks.add(B_track4);
    tracks.add(C_track1);
    tracks.add(C_track2);
    tracks.add(C_track3);
    tracks.add(C_track4);
    tracks.add(D_track1);
    tracks.add(D_track2);
    tracks.add(D_track3);
    tracks.add(D_track4);
    tracks.add(A_track5);
    tracks.add(B_track5);
    tracks.add(C_track5);
    tracks.add(D_track5);
    final ModelTrackLayout layout = new ModelTrackLayout("layout", new ViewTrackLayout(), tracks);

    // Three view engines are built with identical settings, and viewEngine1 is passed to the
    // controller.
    final CoordinatesWorld view1WorldOrigin = reference;
    final CoordinatesScreen view1ViewSize = new CoordinatesScreen(1000, 1000);
    final double view1WorldWidth = 550;
    final ViewEngine viewEngine1 = new ViewEngine("view1", view1WorldOrigin, view1WorldWidth, view1ViewSize);

    final CoordinatesWorld view2WorldOrigin = reference;
    final CoordinatesScreen view2ViewSize = new CoordinatesScreen(1000, 1000);
    final double view2WorldWidth = 550;
    final ViewEngine viewEngine2 = new ViewEngine("view2", view2WorldOrigin, view2WorldWidth, view2ViewSize);

    final CoordinatesWorld view3WorldOrigin = reference;
    final CoordinatesScreen view3ViewSize = new CoordinatesScreen(1000, 1000);
    final double view3WorldWidth = 550;
    final ViewEngine viewEngine3 = new ViewEngine("view3", view3WorldOrigin, view3WorldWidth, view3ViewSize);

    final Controller controller = new Controller();
    controller.addViewEngine(viewEngine1);

    /** Group A **/
    final ModelStockEngineDiesel locomotiveDiesel =
        new ModelStockEngineDiesel("diesel", new ViewStockEngineDiesel(), E_Orientation.FORWARD_INCREASING);
    // Group A sits along A1 at about 10, 38.6, 59.6 and 69.6. The diesel is marked as reference
    // stock right after it is placed.
    locomotiveDiesel.positionStock(new TrackSegmentLocator(A_track1, 10, true));
    locomotiveDiesel.isReferenceStock(true);

    final ModelStockEngineElectric locomotiveElectric =
        new ModelStockEngineElectric("electric", new ViewStockEngineElectric(), E_Orientation.FORWARD_INCREASING);
    locomotiveElectric.positionStock(new TrackSegmentLocator(A_track1, 40 - 1.4, true));

    final ModelStockCarFlatbed carFlatbed = new ModelStockCarFlatbed("flatbed", new ViewStockCarFlatbed());
    carFlatbed.positionStock(new TrackSegmentLocator(A_track1, 60 - 0.4, true));

    final ModelStockCarCaboose carCaboose = new ModelStockCarCaboose("caboose", new ViewStockCarCaboose());
    carCaboose.positionStock(new TrackSegmentLocator(A_track1, 70 - 0.4, true));

    /** Group B: empty **/

    /** Group C: empty **/

    /** Group D **/
    final ModelStockCarTank carTank = new ModelStockCarTank("tank", new ViewStockCarTank());
    // D5 starts at (-50,0), the same point as A1's start. So the tank car sits 11 units up the
    // connector, close to the diesel at 10 along A1.
    carTank.positionStock(new TrackSegmentLocator(D_track5, 11, true));

    // The couplings link the diesel to the electric engine, the electric engine to the flatbed and
    // the flatbed to the caboose. The diesel is also coupled a second time, to the tank car.
    locomotiveDiesel.couple(locomotiveElectric);
    locomotiveElectric.couple(carFlatbed);
    carFlatbed.couple(carCaboose);
    locomotiveDiesel.couple(carTank);

    /** Add to controller **/
    controller.addComponent(locomotiveDiesel);
    // Every stock item is added to the controller before commit is called, once, after the last
    // add.
    controller.addComponent(locomotiveElectric);
    controller.addComponent(carFlatbed);
    controller.addComponent(carCaboose);
    controller.addComponent(carTank);
    controller.commit();

    // After a one-second pause, the diesel, which is the reference stock, gets the first target
    // speed of 80.
    Thread.sleep(1000);

    locomotiveDiesel.setSpeedTarget(80D);

    // This is a busy-wait loop on the time value of the Clock from getInstance. At 30 the target
    // drops to 40, at 50 the diesel brakes, at 65 the target becomes 20, at 80 it becomes 50, and
    // past 100 System.exit ends the JVM. Each flag lets its action run once. The checks run in
    // time order even though the flag numbers do not.
    final Clock clock = Clock.getInstance();
    boolean isTriggered1 = false, isTriggered2 = false, isTriggered3 = false, isTriggered4 = false;
    while (true) {
      if ((clock.getTime().getValue() > 30) && !isTriggered1) {
        isTriggered1 = true;
        locomotiveDiesel.setSpeedTarget(40D);
      }
      if ((clock.getTime().getValue() > 50) && !isTriggered3) {
        isTriggered3 = true;
        locomotiveDiesel.brake();
      }
      if ((clock.getTime().getValue() > 65) && !isTriggered2) {
        isTriggered2 = true;
        locomotiveDiesel.setSpeedTarget(20D);
      }
      if ((clock.getTime().getValue() > 80) && !isTriggered4) {
        isTriggered4 = true;
        locomotiveDiesel.setSpeedTarget(50D);
      }
      if (clock.getTime().getValue() > 100)
        System.exit(0);
    }

  }

  /**
   * Return a single-line summary of the given series.
   * 
   * @param series The series to dump.
   * 
   * @return The summary.
   */
  private String dump(final List<A_ModelStock<?>> series) {
    // series is checked with Assert.isNonnull before the loop, but its elements are not checked,
    // so a null element throws NullPointerException at getID_. Each ID is preceded by a newline
    // and two spaces, so the text begins with a newline. For IDs a and b it returns a newline, two
    // spaces and a, then a newline, two spaces and b.
    Assert.isNonnull(series, "series");

    String stream = "";
    for (A_ModelStock<?> stock : series)
      stream += "\n  " + stock.getID_();

    return stream;
  }
}
