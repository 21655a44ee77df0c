/*
 * Builds one shared simulator in setUp and lets every test read and drive it, so state left by one
 * test is seen by the others. Each scenario gets its own line, placed 100 m further along x than
 * the previous one. All stock, poles and couplings are typed before COMMIT, and setUp waits for
 * the commit before any test runs. Positions are compared as metres from the start of a line
 * through along, which relies on each line's two tracks being 200 m long. Tests that start engines
 * set their speed back to 0 before they finish.
 */
package w16cs350;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import w16cs350.model.CollisionException;
import w16cs350.model.layout.track.TrackSegmentLocator;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.model.stock.car.ModelStockCarTank;
import w16cs350.model.stock.car.ModelStockCarTender;
import w16cs350.model.stock.engine.A_ModelStockEngine;

/** Every stock job typed through one simulator: each job has its own 400 m line of two tracks. */
class StockJobsTest {

	/**
	 * The kinds are typed exactly as written after AS. STEAM alone gets a water supply, which
	 * engine appends.
	 */
	static final String[] KINDS = { "DIESEL", "DIESEL ELECTRIC", "ELECTRIC", "SWITCHER", "STEAM" };
	static final Sim sim = new Sim();
	/**
	 * lines counts how many lines exist, so each new line gets its own x offset.
	 */
	static int lines = 0;

	/** Line n: n1 from 0 to 200 m, n2 from 200 to 400 m, joined, with an end at each side. */
	static void line(String n) {
		// The offset is 100 times the current count, so the third line, built when lines is 2,
		// runs along x = 200. Its 5 m end tracks sit below 0 and above 400.
		int x = 100 * lines++;
		sim.type("CREATE TRACK END " + n + "s REFERENCE $base DELTA START " + x + ":-5 END " + x + ":0",
				"CREATE TRACK STRAIGHT " + n + "1 REFERENCE $base DELTA START " + x + ":0 END " + x + ":200",
				"CREATE TRACK STRAIGHT " + n + "2 REFERENCE $base DELTA START " + x + ":200 END " + x + ":400",
				"CREATE TRACK END " + n + "e REFERENCE $base DELTA START " + x + ":400 END " + x + ":405",
				"CREATE TRACK LAYOUT " + n + " WITH TRACKS " + n + "s " + n + "1 " + n + "2 " + n + "e");
	}

	static void engine(String id, String kind, String on, String facing) {
		// A steam engine is created with " WATER SUPPLY 100 RATE 1" added; every other kind gets
		// nothing extra.
		sim.type("CREATE STOCK ENGINE " + id + " AS " + kind + " ON TRACK " + on + " FACING " + facing
				+ (kind.equals("STEAM") ? " WATER SUPPLY 100 RATE 1" : ""));
	}

	@BeforeAll
	static void setUp() {
		sim.type("USE base AS REFERENCE 47*40'0\"/117*20'0\"");
		// Even lines place the engines from the outer ends, odd lines from the join, and both land
		// at the same points. For example, 50 FROM END on k11 gives 200 − 50 = 150, and 50 FROM
		// START on k12 gives 200 + 50 = 250.
		for (int i = 0; i < KINDS.length; i++) {	// a at 150 m facing start, b at 250 m facing end
			line("k" + i);
			boolean even = i % 2 == 0;
			engine("k" + i + "a", KINDS[i], "k" + i + (even ? "1 DISTANCE 150 FROM START" : "1 DISTANCE 50 FROM END"), "START");
			engine("k" + i + "b", KINDS[i], "k" + i + (even ? "2 DISTANCE 150 FROM END" : "2 DISTANCE 50 FROM START"), "END");
		}
		line("np");
		// lone is an electric engine on a line without a power pole. The only poles are on k21 and
		// k22, the ELECTRIC line, at 150 and 250 along.
		engine("lone", "ELECTRIC", "np1 DISTANCE 150 FROM START", "END");
		line("c");
		sim.type("CREATE STOCK CAR ct AS TANK", "CREATE STOCK CAR cd AS TENDER",
				"LOCATE STOCK ct ON TRACK c1 DISTANCE 50 FROM START", "LOCATE STOCK cd ON TRACK c2 DISTANCE 30 FROM END");
		line("cp");	// diesels 30 m long, 0.5 m apart; a switcher and a car
		for (int i = 0; i < 3; i++) {
			// d0, d1 and d2 stand at 69.5, 100 and 130.5 m, which is 30.5 m apart.
			engine("d" + i, "DIESEL", "cp1 DISTANCE " + (69.5 + 30.5 * i) + " FROM START", "END");
		}
		engine("u1", "SWITCHER", "cp2 DISTANCE 50 FROM START", "END");
		sim.type("CREATE STOCK CAR u2 AS TANK", "LOCATE STOCK u2 ON TRACK cp2 DISTANCE 31.5 FROM START");
		for (String n : new String[] { "s", "f", "p", "r" }) {	// trains: engine n_e, car n_c 22.5 m behind
			line(n);
			// s starts 0.01 m before the join, f 5 m before it, and p and r 20 m before it. Each
			// car starts 22.5 m behind its engine, so s_c is at 177.49.
			double at = n.equals("s") ? 199.99 : n.equals("f") ? 195 : 180;
			engine(n + "_e", "DIESEL", n + "1 DISTANCE " + at + " FROM START", "END");
			sim.type("CREATE STOCK CAR " + n + "_c AS TANK",
					"LOCATE STOCK " + n + "_c ON TRACK " + n + "1 DISTANCE " + (at - 22.5) + " FROM START",
					"COUPLE STOCK " + n + "_e AND " + n + "_c", "DO SET REFERENCE ENGINE " + n + "_e");
		}
		// Waits until r_e, the last engine made a reference in the loop, reports it, before poles
		// and couplings that name earlier stock are typed.
		Sim.await(() -> stock("r_e").isReferenceStock(), "the stock created");
		sim.type("CREATE POWER POLE polek21 ON TRACK k21 DISTANCE 150 FROM START",
				"CREATE POWER POLE polek22 ON TRACK k22 DISTANCE 50 FROM START");
		// d0, d1 and d2 are chained by two couplings. u1 and u2 are coupled and then uncoupled
		// again, so both should end up free.
		sim.type("COUPLE STOCK d1 AND d2", "COUPLE STOCK d0 AND d1", "COUPLE STOCK u1 AND u2", "UNCOUPLE STOCK u2 AND u1",
				"DO SET REFERENCE ENGINE lone");
		for (int i = 0; i < KINDS.length; i++) {
			sim.type("DO SET REFERENCE ENGINE k" + i + "a", "DO SET REFERENCE ENGINE k" + i + "b");
		}
		sim.type("COMMIT");
		// Waiting for the commit means no test sees stock that is still being built.
		Sim.await(() -> sim.controller().isCommitted(), "commit");
	}

	static A_ModelStock<?> stock(String id) {
		return sim.get(id, A_ModelStock.class);
	}

	/** Metres from the start of the stock's line. */
	static double along(String id) {
		TrackSegmentLocator locator = stock(id).getTrackSegmentLocator();
		double distance = locator.isFromAElseB() ? locator.getDistance() : 200 - locator.getDistance();
		return distance + (locator.getTrack().getID_().endsWith("2") ? 200 : 0);
	}

	static void awaitAlong(String id, double from, double to) {
		// Both bounds are exclusive, and along is read twice, so both readings must fall inside
		// the range.
		Sim.await(() -> along(id) > from && along(id) < to, id + " between " + from + " and " + to);
	}

	@Test
	void everyEngineKindMovesTheWayItFacesAndElectricOnlyNearAPole() {
		for (int i = 0; i < KINDS.length; i++) {
			// Placement is checked exactly before any engine moves.
			assertEquals(150, along("k" + i + "a"), 1e-9);
			assertEquals(250, along("k" + i + "b"), 1e-9);
			sim.type("DO FORCE SPEED k" + i + "a 36", "DO FORCE SPEED k" + i + "b 36");
		}
		sim.type("DO FORCE SPEED lone 36");
		for (int i = 0; i < KINDS.length; i++) {
			// Engines facing START must fall below 150 and engines facing END must rise above 250,
			// for every kind. They are stopped again because the simulator is shared.
			awaitAlong("k" + i + "a", 140, 148);
			awaitAlong("k" + i + "b", 252, 260);
			sim.type("DO FORCE SPEED k" + i + "a 0", "DO FORCE SPEED k" + i + "b 0");
		}
		// lone was forced to speed 36 like the others, but it stands where it started because no
		// pole is near it. It is checked only after the others have moved.
		assertEquals(150, along("lone"), 1e-9);
	}

	@Test
	void carsAreCreatedAndLocated() {
		assertTrue(stock("ct") instanceof ModelStockCarTank && stock("cd") instanceof ModelStockCarTender);
		assertEquals(50, along("ct"), 1e-9);
		// cd stands 30 m from the end of c2, which gives 200 − 30 + 200 = 370.
		assertEquals(370, along("cd"), 1e-9);
	}

	@Test
	void dieselsEndToEndCoupleAndUncoupleFreesBoth() {
		// The coupling is recorded on both sides: d1's coupler A holds d2, and d2's coupler B
		// holds d1.
		assertEquals("d2", stock("d1").getCouplerA().getStockCoupled().getID_());
		assertEquals("d1", stock("d2").getCouplerB().getStockCoupled().getID_());
		Sim.await(() -> !stock("u1").getCouplerB().isCoupled() && !stock("u2").getCouplerA().isCoupled(), "uncouple");
		// Coupling d1 and d2 a second time must throw, with a message that names both of d1's
		// existing neighbours.
		Exception error = assertThrows(IllegalArgumentException.class, () -> stock("d1").couple(stock("d2")));
		assertTrue(error.getMessage().contains("to d2 and d0"), error.getMessage());
	}

	@Test
	void setSpeedMovesTheTrainAcrossTheJoinAndBrakeStopsIt() {
		assertTrue(stock("s_e").isReferenceStock());
		sim.type("DO SET SPEED s_e 20");
		// Reaching s2 means the engine has crossed the join under SET SPEED. The car must still
		// trail by 22.5 m, give or take 0.15.
		Sim.await(() -> stock("s_e").getTrackSegmentLocator().getTrack().getID_().equals("s2"), "s_e on s2");
		assertEquals(22.5, along("s_e") - along("s_c"), 0.15);
		sim.type("DO BRAKE s_e");
		A_ModelStockEngine<?> engine = sim.get("s_e", A_ModelStockEngine.class);
		Sim.await(() -> engine.getSpeed() == 0, "stop");
		double stopped = along("s_e");
		Sim.sleep(100);
		// After the speed reads 0, the position must not change at all over 100 ms.
		assertEquals(stopped, along("s_e"), 0);
	}

	@Test
	void forceSpeedAndForceDirectionActAtOnce() {
		sim.type("DO FORCE SPEED f_e 144");
		// f_c reaching f2 means the whole train has crossed the join. FORCE DIRECTION must then
		// bring f_e back onto f1, between 150 and 190.
		Sim.await(() -> stock("f_c").getTrackSegmentLocator().getTrack().getID_().equals("f2"), "f_c on f2");
		assertEquals(22.5, along("f_e") - along("f_c"), 0.15);
		sim.type("DO FORCE DIRECTION f_e BACKWARD");
		awaitAlong("f_e", 150, 190);
		sim.type("DO FORCE SPEED f_e 0");
	}

	@Test
	void setDirectionBackwardMovesAStoppedEngineAway() {
		sim.type("DO SET DIRECTION r_e BACKWARD", "DO FORCE SPEED r_e 36");
		// r_e starts stopped at 180. Backward at speed 36 it must move down to between 150 and
		// 175, with its car keeping the same spacing.
		awaitAlong("r_e", 150, 175);
		sim.type("DO FORCE SPEED r_e 0");
		assertEquals(22.5, along("r_e") - along("r_c"), 0.15);
	}

	@Test
	void forcePositionMovesTheTrainAtOnce() {
		sim.type("DO FORCE POSITION p_e ON TRACK p2 DISTANCE 50 FROM START");
		// 50 FROM START on p2 is 250 along, and the coupled car must follow to 250 − 22.5 = 227.5.
		awaitAlong("p_e", 249.9, 250.1);
		assertEquals(227.5, along("p_c"), 0.15);
	}

	@Test
	void setCollisionsTurnsTheCheckOffAndOn() {
		A_ModelStock<?> d0 = stock("d0");
		sim.type("DO SET COLLISIONS DISABLE");
		Sim.await(() -> sim.controller().isCollisionSuppressed(), "disable");
		// The colocation event is fed to d0 directly, with k0a from another line, so no movement
		// is needed to trigger it. With collisions suppressed nothing is thrown.
		d0.acceptColocationEvent_(stock("k0a"));
		sim.type("DO SET COLLISIONS ENABLE");
		Sim.await(() -> !sim.controller().isCollisionSuppressed(), "enable");
		// Once collisions are enabled again, the same event must throw. The simulator is left with
		// collisions enabled.
		assertThrows(CollisionException.class, () -> d0.acceptColocationEvent_(stock("k0a")));
	}
}
