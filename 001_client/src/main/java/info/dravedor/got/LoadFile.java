/*
 * Builds a small fixed-size SWT dialog with a file-size label, a speed label, and cancel and pause
 * buttons, then runs it modally. open() must call createContents() first, because that is where
 * the shell is created. It then shows the shell and pumps the parent display's event loop until
 * that shell is disposed, and returns the result field.
 */
package info.dravedor.got;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class LoadFile extends Dialog {

	protected Object result;
	protected Shell shell;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public LoadFile(Shell parent, int style) {
		super(parent, style);

		setText("SWT Dialog");
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// The loop blocks the caller. readAndDispatch returns false when no event is waiting, so
		// sleep idles the thread instead of spinning.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {
		shell = new Shell(getParent(), getStyle());
		// Every control below is placed with absolute pixel bounds inside this 285×277 shell. No
		// layout manager is set.
		shell.setSize(285, 277);
		shell.setText(getText());
		
		Label fileSize = new Label(shell, SWT.NONE);
		fileSize.setBounds(39, 119, 164, 17);
		fileSize.setText("New Label");
		
		Button cancel = new Button(shell, SWT.NONE);
		cancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}
		});
		cancel.setBounds(39, 213, 80, 27);
		cancel.setText("取消");
		
		Button suspend = new Button(shell, SWT.NONE);
		suspend.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}
		});
		suspend.setBounds(163, 213, 80, 27);
		suspend.setText("暂停");
		
		Label speed = new Label(shell, SWT.NONE);
		speed.setBounds(39, 151, 164, 17);
		speed.setText("速度");
		

	}
}
