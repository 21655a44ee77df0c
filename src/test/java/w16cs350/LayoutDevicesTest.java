/*
 * Types one layout into a shared simulator once, waits for the commit, then checks each device
 * through its model. Tracks t1, t2 and t3 are parallel and offset from one another. The semaphores
 * and occupancy sensors sit on t1, the signal lights and speed sensor on t2, and the water tank,
 * pole and electric engine on t3, so tests that move an engine touch separate devices. Typed
 * commands take effect asynchronously, so the tests poll with Sim.await instead of asserting right
 * after typing.
 */
package w16cs350;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import w16cs350.controller.timing.Clock;
import w16cs350.model.layout.actuator.ModelActuatorSemaphore;
import w16cs350.model.layout.actuator.ModelActuatorSemaphore.E_State;
import w16cs350.model.layout.actuator.ModelActuatorSignalLight;
import w16cs350.model.layout.actuator.ModelActuatorWaterTank;
import w16cs350.model.layout.sensor.A_ModelSensor;
import w16cs350.model.layout.sensor.ModelSensorOccupancy;
import w16cs350.model.stock.A_ModelStock;
import w16cs350.model.layout.track.TrackSegmentLocator;

/**
 * Actuators, sensors and power poles typed into one simulator: each is created on a track of its
 * own, then set, mapped or driven past.
 */
class LayoutDevicesTest {

	/**
	 * Static and shared by every test, so engine positions and device settings carry over between
	 * tests in whatever order they run.
	 */
	private static final Sim sim = new Sim();

	@BeforeAll
	static void layout() {
		// Every track exists before anything is placed on it, and the sensors and actuators exist
		// before the MAP commands that name them.
		sim.type("USE base AS REFERENCE 47*40'0\"/117*20'0\"",
				"CREATE TRACK STRAIGHT t1 REFERENCE $base DELTA START 0:0 END 0:1000",
				"CREATE TRACK STRAIGHT t2 REFERENCE $base DELTA START 100:0 END 100:1000",
				"CREATE TRACK STRAIGHT t3 REFERENCE $base DELTA START 200:0 END 200:1000",
				"CREATE ACTUATOR SEMAPHORE sem0 ON TRACK t1 SEGMENT 1 DISTANCE 900 FROM START",
				"CREATE ACTUATOR SIGNAL LIGHT light0 ON TRACK t2 DISTANCE 900 FROM START",
				"CREATE ACTUATOR WATER TANK tank0 ON TRACK t3 DISTANCE 100 FROM END",
				"CREATE ACTUATOR SEMAPHORE sem1 ON TRACK t1 DISTANCE 10 FROM START",
				"CREATE SENSOR OCCUPANCY occ1 ON TRACK t1 DISTANCE 60 FROM START RANGE 10",
				"CREATE SENSOR OCCUPANCY occ1b ON TRACK t1 DISTANCE 80 FROM START RANGE 10",
				"CREATE STOCK ENGINE e1 AS DIESEL ON TRACK t1 DISTANCE 20 FROM START FACING END",
				"MAP OCCUPANCY SENSORS occ1 occ1b TO ACTUATOR sem1",
				"CREATE ACTUATOR SIGNAL LIGHT light2 ON TRACK t2 DISTANCE 10 FROM START",
				"CREATE SENSOR SPEED speed2 ON TRACK t2 DISTANCE 60 FROM START RANGE 10",
				"CREATE STOCK ENGINE e2 AS DIESEL ON TRACK t2 DISTANCE 20 FROM START FACING END",
				"MAP SPEED SENSORS speed2 TO ACTUATOR light2 STOP WHEN GREATER THAN 10",
				"CREATE POWER POLE pole3 ON TRACK t3 DISTANCE 50 FROM START",
				"CREATE STOCK ENGINE e3 AS ELECTRIC ON TRACK t3 DISTANCE 40 FROM START FACING END",
				"DO SET REFERENCE ENGINE e1", "DO SET REFERENCE ENGINE e2", "DO SET REFERENCE ENGINE e3",
				"COMMIT");
		// Every test relies on the committed layout, so setup blocks until the controller reports
		// the commit.
		Sim.await(() -> sim.controller().isCommitted(), "commit");
	}

	@Test
	void semaphoreIsCreatedAndSet() {
		ModelActuatorSemaphore semaphore = sim.get("sem0", ModelActuatorSemaphore.class);
		sim.type("DO SET SEMAPHORE sem0 CAUTION");
		Sim.await(() -> semaphore.getState() == E_State.CAUTION, "sem0 at caution");
	}

	@Test
	void signalLightIsCreatedAndSet() {
		ModelActuatorSignalLight light = sim.get("light0", ModelActuatorSignalLight.class);
		sim.type("DO SET SIGNAL LIGHT light0 STOP");
		Sim.await(() -> !light.isProceedElseStop(), "light0 at stop");
	}

	@Test
	void waterTankIsCreatedWhereTheLocatorSaysAndSelected() {
		ModelActuatorWaterTank tank = sim.get("tank0", ModelActuatorWaterTank.class);
		TrackSegmentLocator locator = tank.getTrackSegmentLocator();
		// The tank was created 100 FROM END, so the locator keeps the distance as given and marks
		// it as measured from the end rather than converting it to a distance from the start.
		assertEquals("t3", locator.getTrack().getID_());
		assertEquals(100, locator.getDistance());
		assertFalse(locator.isFromAElseB());
		sim.type("DO SELECT WATER TANK tank0 ON");
		Sim.await(tank::isWaterOnElseOff, "tank0 on");
	}

	/** Waits until the sensor is triggered or not, and then for two more ticks of the mapping. */
	private static void awaitSensor(String id, boolean isTriggered) {
		A_ModelSensor<?> sensor = sim.get(id, A_ModelSensor.class);
		Sim.await(() -> sensor.isTriggered() == isTriggered, id + " triggered " + isTriggered);
		// Two further ticks give the sensor mapping time to act on the new sensor state before the
		// caller asserts on the actuator.
		int tick = Clock.getInstance().getTick();
		Sim.await(() -> Clock.getInstance().getTick() > tick + 1, "two ticks");
	}

	@Test
	void occupancyMappingStopsItsSemaphoreOnlyWhileStockIsOverEverySensor() {
		ModelActuatorSemaphore semaphore = sim.get("sem1", ModelActuatorSemaphore.class);
		// At 50, e1 triggers occ1 at 60 but not occ1b at 80. sem1 must stay PROCEED because only
		// one of its two mapped sensors is triggered.
		sim.type("DO FORCE POSITION e1 ON TRACK t1 DISTANCE 50 FROM START");
		awaitSensor("occ1", true);
		assertFalse(sim.get("occ1b", ModelSensorOccupancy.class).isTriggered());
		assertEquals(E_State.PROCEED, semaphore.getState());
		// At 70, e1 is over both sensors, so the mapping turns sem1 to STOP, and occ1 then lists
		// exactly one occupant.
		sim.type("DO FORCE POSITION e1 ON TRACK t1 DISTANCE 70 FROM START");
		awaitSensor("occ1b", true);
		Sim.await(() -> semaphore.getState() == E_State.STOP, "sem1 at stop while e1 is over occ1 and occ1b");
		assertEquals(1, sim.get("occ1", ModelSensorOccupancy.class).getOccupants().size());
	}

	@Test
	void speedMappingShowsItsDefaultWithoutEnginesAndProceedsOnlyWhileTheConditionHolds() {
		ModelActuatorSignalLight light = sim.get("light2", ModelActuatorSignalLight.class);
		// speed2 at 60 starts with no engine over it, since e2 was placed at 20.
		awaitSensor("speed2", false);
		assertFalse(light.isProceedElseStop(), "no engine: the default, stop");
		sim.type("DO FORCE POSITION e2 ON TRACK t2 DISTANCE 60 FROM START");
		awaitSensor("speed2", true);
		assertFalse(light.isProceedElseStop(), "a standing engine is not above 10");
		sim.type("DO FORCE SPEED e2 60");
		Sim.await(light::isProceedElseStop, "light2 at proceed while e2 runs over speed2 above 10");
		// Running at 60 carries e2 beyond speed2's range, so the sensor clears and the light
		// returns to its default.
		awaitSensor("speed2", false);
		assertFalse(light.isProceedElseStop(), "e2 has left: the default again");
		// The speed is reset because the simulator is shared with the other tests.
		sim.type("DO FORCE SPEED e2 0");
	}

	@Test
	void electricEngineMovesOnlyNearAPowerPole() {
		A_ModelStock<?> engine = sim.get("e3", A_ModelStock.class);
		// e3 starts at 40, near pole3 at 50, so it has power and moves once it is given speed.
		sim.type("DO FORCE SPEED e3 60");
		Sim.await(() -> distance(engine) > 45, "e3 moving by pole3");
		// Each poll samples the distance twice, 300 ms apart, and equal samples mean e3 has
		// stopped after running away from pole3.
		Sim.await(() -> {
			double before = distance(engine);
			Sim.sleep(300);
			return distance(engine) == before;
		}, "e3 stopped past pole3");
		double stopped = distance(engine);
		// The bound of 80 checks that e3 stops within a short run past the pole at 50 rather than
		// running on along the 1000-long track.
		assertTrue(stopped < 80, "e3 stopped at " + stopped);
		Sim.sleep(300); // unpowered for a while, then set down by the pole again
		sim.type("DO FORCE POSITION e3 ON TRACK t3 DISTANCE 40 FROM START");
		// A distance other than both the stopped spot and 40 shows that e3 moves again once set
		// back near the pole. The later check within 2 of 40 shows that the 300 ms without power
		// was not made up as sudden movement.
		Sim.await(() -> distance(engine) != stopped && distance(engine) != 40, "e3 moving again");
		assertEquals(40, distance(engine), 2, "no jump for the time without power");
	}

	private static double distance(A_ModelStock<?> stock) {
		return stock.getTrackSegmentLocator().getDistance();
	}
}
