/*
 * Static SWT state plus a simple alert box. The box holds a wrapping label and is modal over the
 * shared main shell when one has been set.
 */
package info.dravedor.got.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class GOTMessageDialog {

	// 对话框与加载遮罩所在的主窗口
	public static Shell shell;

	// 已打开的加载遮罩，便于其他代码关闭
	public static List<Shell> shells = new ArrayList<Shell>();

	// 在主窗口上打开一个提示框，没有主窗口时单独打开
	public static void alert(String message) {
		// With no main shell, the box is a top-level, non-modal window on the default display.
		Shell box = shell == null ? new Shell(Display.getDefault(), SWT.DIALOG_TRIM) : new Shell(shell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		box.setText("提示");
		box.setLayout(new FillLayout());
		new Label(box, SWT.WRAP).setText(message);
		box.pack();
		// open returns at once and no event loop runs here, so the caller's loop must keep
		// dispatching for the box to respond.
		box.open();
	}
}
