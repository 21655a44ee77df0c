package w16cs350.controller.command.structural;

import w16cs350.controller.ActionProcessor;

/**
 * This command is given to manually record a save-point for undo.
 * Note that the command life-cycle will also automatically initiate a commit,
 * and so the user must do this only when desired to record unique save-points.
 * Use of this command only affects the undo hierarchy and has no direct effect on the model layout.
 */
public class CommandStructuralCommit extends A_CommandStructural {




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

		// This command pushes no undo or redo entry of its own. Its only effect is the commit call
		// on the action processor, which records a save-point.
		final ActionProcessor actionProcessor = getActionProcessor();

		//***** Commit: for manually flushing any prior structural actions
		actionProcessor.commit();

		// (no undo/redo is possible or applicable for this command itself)
	}

}
