package w16cs350.controller.command.structural;

import w16cs350.model.stock.A_ModelStock;
import w16cs350.support.Assert;

/**
 * This command is given to explicitly uncouple two stocks from one another.
 */
//TODO future for explicitly specifying which ends?
//TODO future undo() redo() for coupling/uncoupling
public class CommandStructuralUncouple extends A_CommandStructural {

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
	 * @param idStock1 ID of the first stock
	 * @param idStock2 ID of the second stock
	 */
	public CommandStructuralUncouple(
			final String idStock1,
			final String idStock2
		)
	{

		//***** Assertions
		Assert.isID(idStock1, "idStock1");
		// Both IDs must pass Assert.isID before they are stored. They are not compared, so the
		// same ID given twice is accepted here.
		Assert.isID(idStock2, "idStock2");

		//***** Properties
		_idStock1 = idStock1;
		_idStock2 = idStock2;

	}


	//------------------------------------------------------------------------
	// PROPERTY ACCESS (canned)
	//------------------------------------------------------------------------

	/** Get the first stock ID of this command.
	 * @return the first stock ID
	 */
	public String getIDStock1(
//			no parameters
		)
	{
		return _idStock1;
	}


	//---
	/** Get the second stock ID of this command.
	 * @return the second stock ID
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

		//***** Components of the target stocks
		final A_ModelStock<?> stock1 = getComponent(_idStock1, A_ModelStock.class);
		// Both stocks are resolved before the uncouple call, so it runs only if both lookups
		// return. The call is always stock1.uncouple(stock2), and no undo or redo is recorded.
		final A_ModelStock<?> stock2 = getComponent(_idStock2, A_ModelStock.class);

		//***** Do/redo for uncoupling the model stock
		stock1.uncouple(stock2);
		//TODO undo/redo?

	}

}
