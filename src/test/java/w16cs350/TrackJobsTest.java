/*
 * Types track commands into a new simulator for each test and checks the shapes the models hold.
 * Each expected point is given in metres from the reference, turned into a world point from BASE,
 * and compared within 1 cm. Selection tests commit first and then wait for the state to change on
 * the clock's ticks. The last two tests check a real view window, then a view engine and grid
 * renderer built without any simulator.
 */
package w16cs350;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

import w16cs350.controller.ViewFrameManager;
import w16cs350.datatype.A_Shape;
import w16cs350.datatype.Angle;
import w16cs350.datatype.CoordinatesDelta;
import w16cs350.datatype.CoordinatesScreen;
import w16cs350.datatype.CoordinatesWorld;
import w16cs350.datatype.Latitude;
import w16cs350.datatype.Longitude;
import w16cs350.datatype.ShapeArc;
import w16cs350.datatype.ShapeLine;
import w16cs350.model.layout.track.*;
import w16cs350.view.gui.GridRenderer;
import w16cs350.view.gui.ViewEngine;
import w16cs350.view.gui.ViewFrame;

/** The track commands typed into a simulator build their models, and a view draws them. */
class TrackJobsTest {

	/**
	 * Binds $base, and it must be typed before any command that uses $base. BASE below is the same
	 * point, so expected positions are computed from the same origin.
	 */
	private static final String REF = "USE base AS REFERENCE 47*40'0\"/117*20'0\" ";
	private static final CoordinatesWorld BASE = new CoordinatesWorld(new Latitude(47, 40, 0),
			new Longitude(117, 20, 0));

	/**
	 * JUnit creates a new test instance per method, so every test gets its own simulator and can
	 * reuse ids such as s1.
	 */
	private final Sim sim = new Sim();

	private static void assertAt(CoordinatesWorld world, double x, double y) {
		// The expected x:y metres are projected from BASE, and the distance between that point and
		// the actual one must stay under 0.01 m.
		double off = world.calculateDistanceMeters(BASE.calculateTarget(new CoordinatesDelta(x, y)));
		assertTrue(off < 0.01, "off by " + off + " m from " + x + ":" + y);
	}

	private static void assertSegment(A_Shape shape, double x1, double y1, double x2, double y2) {
		assertAt(shape.getWorldStart(), x1, y1);
		assertAt(shape.getWorldEnd(), x2, y2);
	}

	// ---------- creating tracks ----------------------------------------------------------------

	@Test
	void lineKindsKeepTheirPoints() {
		sim.type(REF, "CREATE TRACK STRAIGHT s1 REFERENCE $base DELTA START 0:0 END 0:40",
				"CREATE TRACK END e1 REFERENCE $base DELTA START 0:0 END 0:-10",
				"CREATE TRACK CROSSING x1 REFERENCE $base DELTA START 0:40 END 0:60",
				"CREATE TRACK BRIDGE b1 REFERENCE $base DELTA START 0:60 END 0:90",
				"CREATE TRACK BRIDGE DRAW d1 REFERENCE $base DELTA START 0:90 END 0:120 ANGLE 45");
		assertSegment(sim.get("s1", ModelTrackStraight.class).getSegmentActive(), 0, 0, 0, 40);
		// An end track may point away from the line: e1 runs from 0:0 down to 0:-10.
		assertSegment(sim.get("e1", ModelTrackEnd.class).getSegmentActive(), 0, 0, 0, -10);
		assertSegment(sim.get("x1", ModelTrackCrossing.class).getSegmentActive(), 0, 40, 0, 60);
		assertSegment(sim.get("b1", ModelTrackBridgeFixed.class).getSegmentActive(), 0, 60, 0, 90);
		ModelTrackBridgeDraw draw = sim.get("d1", ModelTrackBridgeDraw.class);
		assertSegment(draw.getSegmentActive(), 0, 90, 0, 120);
		assertEquals(45, draw.getAngleRaised().getValue(), 1e-9);
	}

	@Test
	void curvesInBothFormsFindTheSameOrigin() {
		// c1 names its origin. c2 instead gives 28.2843 m from the chord's midpoint 20:20 to the
		// origin, which is √(20² + 20²). Both must give origin 40:0, radius 40 and a quarter
		// circle of 2π·40/4 ≈ 62.83 m.
		sim.type(REF, "CREATE TRACK CURVE c1 REFERENCE $base DELTA START 0:0 END 40:40 ORIGIN 40:0",
				"CREATE TRACK CURVE c2 REFERENCE $base DELTA START 0:0 END 40:40 DISTANCE ORIGIN 28.2843");
		for (String id : List.of("c1", "c2")) {
			ShapeArc arc = sim.get(id, ModelTrackCurve.class).getSegmentActive();
			assertSegment(arc, 0, 0, 40, 40);
			assertEquals(40, arc.getDeltaOrigin().getX(), 0.01);
			assertEquals(0, arc.getDeltaOrigin().getY(), 0.01);
			assertEquals(2 * Math.PI * 40 / 4, arc.getLength(), 0.01);
		}
	}

	@Test
	void switchesAndCrossoverKeepBothPaths() {
		// The turnout's straight and curved paths share the start 0:0. The curve has its origin at
		// 0:-40, so its radius is 40.
		sim.type(REF, "CREATE TRACK SWITCH TURNOUT w1 REFERENCE $base STRAIGHT DELTA START 0:0 END 40:0 "
				+ "CURVE DELTA START 0:0 END 40:-40 ORIGIN 0:-40",
				"CREATE TRACK SWITCH WYE y1 REFERENCE $base DELTA START 20:20 END 0:0 ORIGIN 0:20 "
						+ "AND DELTA START 0:0 END 20:-20 ORIGIN 0:-20",
				"CREATE TRACK CROSSOVER k1 REFERENCE $base DELTA START 0:0 END 40:40 AND DELTA START 40:0 END 0:40");
		ModelTrackSwitchTurnout turnout = sim.get("w1", ModelTrackSwitchTurnout.class);
		assertSegment(turnout.getSegmentStraight(), 0, 0, 40, 0);
		assertSegment(turnout.getSegmentTurnout(), 0, 0, 40, -40);
		// A new turnout starts on its first path.
		assertTrue(turnout.isSegment1Else2());
		ModelTrackSwitchWye wye = sim.get("y1", ModelTrackSwitchWye.class);
		assertSegment(wye.getSegment1(), 20, 20, 0, 0);
		assertSegment(wye.getSegment2(), 0, 0, 20, -20);
		ModelTrackCrossover crossover = sim.get("k1", ModelTrackCrossover.class);
		assertSegment(crossover.getSegment1(), 0, 0, 40, 40);
		assertSegment(crossover.getSegment2(), 40, 0, 0, 40);
	}

	@Test
	void roundhouseSpreadsItsSpursAroundTheTurntable() {
		// The turntable is 30 m long, so its rim lies 15 m from the origin. Each 20 m spur runs
		// from 15 to 35 m out, with three spurs spread from 90 to 270 degrees.
		sim.type(REF, "CREATE TRACK ROUNDHOUSE r1 REFERENCE $base DELTA ORIGIN 0:0 ANGLE ENTRY 0 START 90 END 270 "
				+ "WITH 3 SPURS LENGTH 20 TURNTABLE LENGTH 30");
		ModelTrackRoundhouse roundhouse = sim.get("r1", ModelTrackRoundhouse.class);
		List<A_Shape> segments = roundhouse.getSegments();
		// Three spurs give five segments in total.
		assertEquals(5, segments.size());
		// The spur at index 0 points to +y and the one at index 2 to −y. The turntable spans the
		// full diameter from 0:15 to 0:-15.
		assertSegment(segments.get(0), 0, 15, 0, 35);
		assertSegment(segments.get(2), 0, -15, 0, -35);
		assertSegment(roundhouse.getSegmentTurntable(), 0, 15, 0, -15);
	}

	@Test
	void layoutJoinsTheEndsThatMeet() {
		// e1 and s1 meet at 0:0, and s1 and e2 meet at 0:40. Creating the layout joins them there.
		sim.type(REF, "CREATE TRACK END e1 REFERENCE $base DELTA START 0:0 END 0:-10",
				"CREATE TRACK STRAIGHT s1 REFERENCE $base DELTA START 0:0 END 0:40",
				"CREATE TRACK END e2 REFERENCE $base DELTA START 0:40 END 0:50",
				"CREATE TRACK LAYOUT l1 WITH TRACKS e1 s1 e2");
		assertEquals(3, sim.get("l1", ModelTrackLayout.class).getTracks().size());
		ModelTrackStraight straight = sim.get("s1", ModelTrackStraight.class);
		TrackSegmentJoin atStart = straight.getJoins(straight.getSegmentActive(), true).iterator().next();
		assertEquals("e1", atStart.getTrack().getID_());
		// 45 m from s1's start runs through all 40 m of s1 and 5 m into e2, so the locator sits on
		// e2 at 0:45.
		TrackSegmentLocator past = straight.getTrackPosition(45, true);
		assertEquals("e2", past.getTrack().getID_());
		assertAt(past.getCoordinates(), 0, 45);
	}

	// ---------- selecting ----------------------------------------------------------------------

	@Test
	void selectsChangeSwitchBridgeAndTurntable() {
		// The selections come after COMMIT and take effect on later ticks, so the checks below
		// wait for them.
		sim.type(REF, "CREATE TRACK SWITCH TURNOUT w1 REFERENCE $base STRAIGHT DELTA START 0:0 END 40:0 "
				+ "CURVE DELTA START 0:0 END 40:-40 ORIGIN 0:-40",
				"CREATE TRACK BRIDGE DRAW d1 REFERENCE $base DELTA START 0:90 END 0:120 ANGLE 45",
				"CREATE TRACK ROUNDHOUSE r1 REFERENCE $base DELTA ORIGIN 100:0 ANGLE ENTRY 0 START 90 END 270 "
						+ "WITH 3 SPURS LENGTH 20 TURNTABLE LENGTH 30",
				"COMMIT", "DO SELECT SWITCH w1 PATH SECONDARY", "DO SELECT DRAWBRIDGE d1 POSITION UP",
				"DO SELECT ROUNDHOUSE r1 POSITION 90 CLOCKWISE");
		ModelTrackSwitchTurnout turnout = sim.get("w1", ModelTrackSwitchTurnout.class);
		ModelTrackBridgeDraw draw = sim.get("d1", ModelTrackBridgeDraw.class);
		ModelTrackRoundhouse roundhouse = sim.get("r1", ModelTrackRoundhouse.class);
		Sim.await(() -> !turnout.isSegment1Else2(), "secondary path");
		Sim.await(() -> draw.getState() == ModelTrackBridgeDraw.E_State.GOING_UP, "bridge going up");
		// A bridge that is going up reports itself unavailable.
		assertFalse(draw.isAvailable());
		Sim.await(() -> roundhouse.getTurntableAngleTarget().getValue() == 90, "turntable target");
		// With target 90 and the CLOCKWISE direction, the angle must climb past 1 degree.
		Sim.await(() -> roundhouse.getAngleTurntable().getValue() > 1, "turntable turning clockwise");
	}

	@Test
	void turntableStopsAtItsTargetAndLeavesOntoTheNearestSpur() {
		sim.type(REF, "CREATE TRACK ROUNDHOUSE r1 REFERENCE $base DELTA ORIGIN 0:0 ANGLE ENTRY 0 START 5 END 50 "
				+ "WITH 10 SPURS LENGTH 20 TURNTABLE LENGTH 30", "COMMIT",
				"DO SELECT ROUNDHOUSE r1 POSITION 10 CLOCKWISE"); // spur starts 1.3 m apart at the rim
		ModelTrackRoundhouse roundhouse = sim.get("r1", ModelTrackRoundhouse.class);
		// Equality is exact, so the turntable must land on 10 and not just pass it. The pause lets
		// any further movement show before the rim is checked.
		Sim.await(() -> roundhouse.getAngleTurntable().getValue() == 10, "turntable at 10 degrees");
		Sim.sleep(100);
		// The turntable's start must sit on the rim, 15 m from the origin in the 10 degree
		// direction.
		CoordinatesDelta rim = new CoordinatesDelta(0, 0).calculateTarget(new Angle(10), 15);
		assertAt(roundhouse.getSegmentTurntable().getWorldStart(), rim.getX(), rim.getY());
		// A point 1 m before the turntable's start lies off the turntable. The expected segment is
		// compared by identity.
		TrackSegmentLocator off = roundhouse.getTrackPosition(-1, true);
		assertTrue(off.getSegment() == roundhouse.getSegment(3), "left onto " + off.getSegment());
	}

	// ---------- the view -----------------------------------------------------------------------

	@Test
	void viewOpensOnTheTracksAndCloses() {
		sim.type(REF, "CREATE TRACK STRAIGHT s1 REFERENCE $base DELTA START 0:0 END 0:40", "COMMIT",
				"OPEN VIEW v1 ORIGIN $base WORLD WIDTH 200 SCREEN WIDTH 400 HEIGHT 300");
		ViewFrameManager frames = sim.controller().getViewFrameManager();
		Sim.await(() -> frames.hasViewFrame("v1") && frames.getViewFrame("v1").isShowing(), "view v1 shown");
		ViewFrame frame = frames.getViewFrame("v1");
		// The window's engine must hold the very view object that belongs to the track model.
		assertTrue(frame.getViewEngine().getViews().contains(sim.get("s1", ModelTrackStraight.class).getView()));
		sim.type("CLOSE VIEW v1");
		// After closing, the manager must forget v1 and the frame must be disposed, which makes
		// isDisplayable false.
		Sim.await(() -> !frames.hasViewFrame("v1") && !frame.isDisplayable(), "view v1 closed");
	}

	@Test
	void viewDrawsToEachShapesEndAndKeepsThePanelTransform() {
		// The engine is built directly, with no simulator or window.
		ViewEngine engine = new ViewEngine("v1", BASE, 200, new CoordinatesScreen(400, 300));
		CoordinatesDelta start = new CoordinatesDelta(0, 0), end = new CoordinatesDelta(40, 40);
		for (A_Shape shape : List.of(new ShapeLine(BASE, start, end), new ShapeArc(BASE, start, end, 28.2843))) {
			// Points are generated at a 1.0 step, and the last one must reach the shape's end at
			// 40:40 for both the line and the arc.
			List<CoordinatesWorld> points = engine.generateCoordinatesWorld(shape, 1.0);
			assertAt(points.get(points.size() - 1), 40, 40);
		}
		Graphics2D graphics = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).createGraphics();
		// The translation stands in for a panel's own transform. The renderer must leave the
		// Graphics2D with exactly that transform after drawing.
		graphics.translate(7, 9);
		AffineTransform panel = graphics.getTransform();
		new GridRenderer(engine).render(graphics);
		assertEquals(panel, graphics.getTransform());
	}
}
