package w16cs350.controller.command.structural;

import w16cs350.model.stock.A_ModelStock;
import w16cs350.support.Assert;

/**
 * This command is given to explicitly couple two stock to one another.
 * Rail stock must be in compatible track-related positions before calling this.
 */
//TODO future for explicitly specifying which ends?
//TODO future undo() redo() for coupling/uncoupling
public class CommandStructuralCouple extends A_CommandStructural {

	//------------------------------------------------------------------------
	// VARIABLES
	//------------------------------------------------------------------------

	/** ID of the first stock. */
	private final String _idStock1;

	/** ID of the second stock. */
	private final String _idStock2;


	//------------------------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------------------------

	/** Constructor.
	 * @param idStock1 first stock ID
	 * @param idStock2 second stock ID
	 */
	public CommandStructuralCouple(
			final String idStock1,
			final String idStock2 //TODO future for explicitly specifying which ends?
		)
	{

		//***** Assertions
		Assert.isID(idStock1, "idStock1");
		// Both IDs go through Assert.isID before they are stored, so a command object never holds
		// an ID that failed that check. Nothing compares the two IDs, so passing the same ID twice
		// is accepted here.
		Assert.isID(idStock2, "idStock2");

		//***** Properties
		_idStock1 = idStock1;
		_idStock2 = idStock2;

	}


	//------------------------------------------------------------------------
	// PROPERTY ACCESS (canned)
	//------------------------------------------------------------------------

	/** Get the first stock ID.
	 * @return first ID
	 */
	public String getIDStock1(
//			no parameters
		)
	{
		return _idStock1;
	}


	//---
	/** Get the second stock ID.
	 * @return second ID
	 */
	public String getIDStock2(
//			no parameters
		)
	{
		return _idStock2;
	}


	//------------------------------------------------------------------------
	// ACTIONS
	//------------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see w16cs350.controller.command.A_Command#execute()
	 */
	@Override
	public void execute(
//			no parameters
		)
	{

		//***** Find associated components
		A_ModelStock<?> stock1 = getComponent(_idStock1, A_ModelStock.class);
		// Both stocks are looked up when the command runs, not when it is built, so they must
		// exist at execute time. The call is always made as stock1.couple(stock2), and no undo or
		// redo is recorded for it.
		A_ModelStock<?> stock2 = getComponent(_idStock2, A_ModelStock.class);

		//***** Do/redo for coupling the model stock
		stock1.couple(stock2);
		//TODO add undo/redo if feasible

	}

}
