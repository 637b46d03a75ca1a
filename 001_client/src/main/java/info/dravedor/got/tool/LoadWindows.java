/*
 * Shows a busy overlay over GOTMessageDialog.shell: a titled black shell with the same bounds, a
 * wait cursor and an indeterminate progress bar. Win32 calls then make it topmost and
 * semi-transparent. open() builds it and pumps the event loop until the overlay is disposed, so
 * the caller blocks. The shell is public and is added to GOTMessageDialog.shells.
 */
package info.dravedor.got.tool;

import info.dravedor.got.util.GOTMessageDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.internal.win32.OS;
import org.eclipse.swt.internal.win32.TCHAR;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

public class LoadWindows extends Dialog {

	protected Object result;
	public Shell shell;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public LoadWindows(Shell parent, int style) {
		super(parent, style);
		setText("加载...");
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
		shell = new Shell(getParent(), SWT.BORDER | SWT.TITLE);
		shell.setText("加载...");
		shell.setLayout(new FillLayout(SWT.HORIZONTAL));
		shell.setMaximized(false);
		// GOTMessageDialog.shell must already be set, because the overlay copies its bounds.
		Rectangle rectangle = GOTMessageDialog.shell.getBounds();

		shell.setBounds(rectangle);
		final Composite composite = new Composite(shell, SWT.NONE);
		composite.setBackground(Display.getDefault().getSystemColor(
				SWT.COLOR_BLACK));

		final Cursor CURSOR_WAIT = new Cursor(Display.getDefault(),
				SWT.CURSOR_WAIT);
		composite.setCursor(CURSOR_WAIT);
		// The wait cursor is an OS resource created here, so it is disposed together with the
		// shell.
		shell.addDisposeListener(e -> CURSOR_WAIT.dispose());

		shell.setBackground(Display.getDefault().getSystemColor(
				SWT.COLOR_BLACK));

		ProgressBar progressBar = new ProgressBar(shell, SWT.HORIZONTAL
				| SWT.INDETERMINATE);
		// With SWT.INDETERMINATE the bar animates by itself, and the 0–100 range does not show
		// progress.
		progressBar.setMaximum(100);
		progressBar.setMinimum(0);

		// HWND_TOPMOST keeps the overlay above other windows, at the same rectangle.
		OS.SetWindowPos(shell.handle, OS.HWND_TOPMOST, rectangle.x,
				rectangle.y, rectangle.width, rectangle.height, 0);
		// The XOR flips WS_EX_LAYERED in the extended style. Windows applies
		// SetLayeredWindowAttributes only to layered windows.
		OS.SetWindowLong(shell.handle, -20,  //OS.GWL_EXSTYLE  
				OS.GetWindowLong(shell.handle, -20) //OS.GWL_EXSTYLE  
				^ OS.WS_EX_LAYERED);
		long hInst = OS.LoadLibrary(new TCHAR(0,
				"User32.dll", true));
		if(hInst != 0) {
			// The name is copied byte by byte with its trailing \0 because GetProcAddress needs a
			// NUL-terminated ANSI name. The call passes the window, colour key 0, alpha 50 of 255
			// and the LWA_ALPHA flag.
			String name = "SetLayeredWindowAttributes\0" ;
			byte [] lpProcName = new byte[name.length()] ;
			for(int i=0;i<lpProcName.length;i++)
				lpProcName[i] = (byte)name.charAt(i) ;
			long fun = OS.GetProcAddress(hInst,lpProcName);
			if(fun != 0){
				org.eclipse.swt.internal.win32.OS.CallWindowProc(fun, shell.handle, 0, 50,  //透明属性值  
						2 //LWA_ALPHA
						);
			}
			// The library handle is released whether or not the function was found.
			OS.FreeLibrary(hInst);
		}
	
		GOTMessageDialog.shells.add(shell);
	}
}
