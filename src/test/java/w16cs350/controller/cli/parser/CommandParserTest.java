/*
 * Checks the command parser in two ways. The first test types a session into a real simulator and
 * reads the resulting model. The others call CommandParser directly with a helper whose
 * ActionProcessor collects scheduled commands instead of running them, so the parsed command
 * objects can be inspected. Each test gets fresh fields, so named references and the collected
 * list start empty.
 */
package w16cs350.controller.cli.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import w16cs350.Sim;
import w16cs350.controller.ActionProcessor;
import w16cs350.controller.cli.TrackLocator;
import w16cs350.controller.command.A_Command;
import w16cs350.controller.command.PointLocator;
import w16cs350.controller.command.behavioral.CommandBehavioralSetSpeed;
import w16cs350.controller.command.creational.CommandCreateTrackStraight;
import w16cs350.controller.command.meta.CommandMetaDoSchedule;
import w16cs350.controller.command.structural.CommandStructuralLocate;
import w16cs350.model.layout.track.ModelTrackStraight;
import w16cs350.model.stock.car.ModelStockCarTank;
import w16cs350.model.stock.engine.ModelStockEngineDiesel;

class CommandParserTest {

	private final Sim _sim = new Sim();

	/**
	 * Holds the commands in the order they were scheduled.
	 */
	private final List<A_Command> _scheduled = new ArrayList<>();

	/**
	 * Overriding schedule keeps every parsed command out of the simulator. Names bound by USE are
	 * kept by this helper across parses within one test.
	 */
	private final MyParserHelper _helper = new MyParserHelper(
			new ActionProcessor(_sim.startup.getCommandLineInterface()) {
				@Override
				public void schedule(A_Command command) {
					_scheduled.add(command);
				}
			});

	private A_Command parse(String command) throws ParseException {
		new CommandParser(_helper, command).parse();
		// parse returns the latest command scheduled so far, not necessarily one from this call: a
		// line that schedules nothing yields an earlier command, or null when the list is still
		// empty.
		return _scheduled.isEmpty() ? null : _scheduled.get(_scheduled.size() - 1);
	}

	// ---------- the example session through the command line -----------------------------------

	@Test
	void exampleSessionBuildsTrackStockAndCoupling() {
		// Lower-case keywords and a trailing // comment are both accepted. The car is placed at
		// 28, 22 m behind the engine at 50.
		_sim.type("USE base AS REFERENCE 47*40'0\"/117*20'0\"",
				"CREATE TRACK STRAIGHT t1 REFERENCE $base DELTA START 0:0 END 0:200",
				"CREATE STOCK ENGINE e1 AS DIESEL ON TRACK t1 DISTANCE 50 FROM START FACING END",
				"create stock car c1 as tank",
				"LOCATE STOCK c1 ON TRACK t1 DISTANCE 28 FROM START",
				"COUPLE STOCK e1 AND c1 // end to end",
				"DO SET REFERENCE ENGINE e1");
		ModelStockEngineDiesel engine = _sim.get("e1", ModelStockEngineDiesel.class);
		ModelStockCarTank car = _sim.get("c1", ModelStockCarTank.class);
		Sim.await(engine::isReferenceStock, "reference engine");
		assertEquals(200.0, _sim.get("t1", ModelTrackStraight.class).getSegmentActive().getLength(), 1e-6);
		assertEquals(50.0, engine.getTrackSegmentLocator().getDistance(), 1e-9);
		assertEquals(28.0, car.getTrackSegmentLocator().getDistance(), 1e-9);
		// After the coupling, the car belongs to the engine's series.
		assertTrue(engine.getSeries().contains(car));
	}

	// ---------- value forms --------------------------------------------------------------------

	@Test
	void valueFormsBuildTheirDatatypes() throws ParseException {
		CommandCreateTrackStraight straight = (CommandCreateTrackStraight) parse(
				"CREATE TRACK STRAIGHT t1 REFERENCE 47*40'58.5\"/-117*19'21\" DELTA START -20.5:10 END +3:0");
		PointLocator locator = straight.getLocator();
		assertEquals(4740.975, locator.getReference().getLatitude().convertToNMEA(), 1e-9);
		// The minus sign goes to the degrees only: 21" is 0.35', so the expected value is −11700 +
		// 19.35.
		assertEquals(-11700 + 19.35, locator.getReference().getLongitude().convertToNMEA(), 1e-9);
		assertEquals(-20.5, locator.getDeltaStart().getX(), 0.0);
		// "+3" is read as 3, and the deltas keep their values exactly.
		assertEquals(3.0, locator.getDeltaEnd().getX(), 0.0);

		TrackLocator track = ((CommandStructuralLocate) parse("LOCATE STOCK c1 ON TRACK t1 SEGMENT 2 DISTANCE 3.5 FROM END"))
				.getLocator();
		// SEGMENT 2 sets index 2, and FROM END makes isFromAElseB false.
		assertEquals(2, track.getSegmentIndex());
		assertEquals(3.5, track.getDistance(), 0.0);
		assertFalse(track.isFromAElseB());
		// Without SEGMENT the index is 1.
		assertEquals(1, ((CommandStructuralLocate) parse("LOCATE STOCK c1 ON TRACK t1 DISTANCE 0 FROM START"))
				.getLocator().getSegmentIndex());
	}

	@Test
	void namedReferencesBindOnceAndScheduleNothing() throws ParseException {
		// USE schedules nothing, so parse returns null here only because no earlier command in
		// this test was scheduled.
		assertEquals(null, parse("USE base AS REFERENCE 1*2'3\"/4*5'6\""));
		CommandCreateTrackStraight straight = (CommandCreateTrackStraight) parse(
				"CREATE TRACK STRAIGHT t1 REFERENCE $base DELTA START 0:0 END 0:1");
		// The bound reference reaches the command: 1*2'3" is 100 + 2 + 3/60 = 102.05.
		assertEquals(102.05, straight.getLocator().getReference().getLatitude().convertToNMEA(), 1e-9);
		// Binding the same name twice and using an unbound name are both parse errors.
		assertThrows(ParseException.class, () -> parse("USE base AS REFERENCE 1*2'3\"/4*5'6\""));
		assertThrows(ParseException.class, () -> parse("CREATE TRACK END t2 REFERENCE $nowhere DELTA START 0:0 END 0:1"));
	}

	// ---------- whole commands -----------------------------------------------------------------

	@Test
	void commentOnlyLineIsAnEmptyCommand() throws ParseException {
		assertEquals(null, parse("// nothing to do"));
		assertTrue(_scheduled.isEmpty());
	}

	@Test
	void scheduleWrapsTheCommandAndOnlyTheWrapperIsScheduled() throws ParseException {
		// The wrapper carries the trigger time 2.5 and the inner SET SPEED command, which is not
		// scheduled on its own.
		A_Command command = parse("@schedule AT 2.5 DO SET SPEED e1 10");
		assertEquals(1, _scheduled.size());
		CommandMetaDoSchedule schedule = assertInstanceOf(CommandMetaDoSchedule.class, command);
		assertEquals(2.5, schedule.getTriggerTime().getValue(), 0.0);
		assertEquals(10.0, ((CommandBehavioralSetSpeed) schedule.getCommand()).getSpeed(), 0.0);
	}

	@Test
	void everyErrorReachesTheCallerAsParseException() {
		// In order: a stray character, an id spelled like the keyword end, a negative speed and 75
		// minutes. Each must surface as ParseException and leave nothing scheduled.
		assertThrows(ParseException.class, () -> parse("CREATE TRACK STRAIGHT t1 ~"));
		assertThrows(ParseException.class, () -> parse("CREATE TRACK STRAIGHT end REFERENCE 0*0'0\"/0*0'0\" DELTA START 0:0 END 0:1"));
		assertThrows(ParseException.class, () -> parse("DO SET SPEED e1 -5"));
		assertThrows(ParseException.class, () -> parse("USE x AS REFERENCE 1*75'0\"/0*0'0\""));
		assertTrue(_scheduled.isEmpty());
	}
}
