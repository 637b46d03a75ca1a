/*
 * Opens three SWT windows and checks their layout. Each test schedules a timer on the display
 * before opening, because open blocks in the event loop until the window closes. The timer records
 * the title, size and child controls into seen and then closes the shell, which lets open return.
 * GOTMessageDialog.shell and its shells list are static, so they are reset after each test.
 */
package info.dravedor.got;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import info.dravedor.got.tool.LoadWindows;
import info.dravedor.got.tool.MethodShell;
import info.dravedor.got.util.GOTMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WindowsTest {

	private final Display display = Display.getDefault();
	private final List<String> seen = new ArrayList<String>();

	@AfterEach
	void reset() {
		GOTMessageDialog.shell = null;
		GOTMessageDialog.shells.clear();
	}

	// 记录窗口的标题、大小及每个子控件的类型和文字，然后关闭窗口
	private void seeAndClose(Shell shell) {
		try {
			seen.add(shell.getText() + " " + shell.getSize());
			for (Control child : shell.getChildren()) {
				// Only Label and Button texts are recorded; other controls show their class name
				// with an empty text.
				seen.add(child.getClass().getSimpleName() + ":" + (child instanceof Label label ? label.getText() : child instanceof Button button ? button.getText() : ""));
			}
		} finally {
			// Closing in finally lets the blocked open return even if recording throws.
			shell.close();
		}
	}

	@Test
	void methodShellOpensItsWindow() {
		display.timerExec(500, () -> {
			Control[] children = GOTMessageDialog.shell.getChildren();
			// Child 1 is the first list and child 12 the final text box, which must be read-only.
			seen.add(children[1].getBounds().x + " " + children[1].getBounds().width + " " + children[12].getBounds().x + " " + ((Text) children[12]).getEditable());
			seeAndClose(GOTMessageDialog.shell);
		});
		MethodShell.main(new String[0]);
		assertEquals(List.of("10 90 365 false", "SWT Application Point {743, 426}", "Label:可覆盖方法", "List:", "Label:当前层方法", "Button:增加", "Button:删除", "Button:编辑",
				"List:", "Label:下层方法", "Button:覆盖", "List:", "Button:覆盖", "Button:刷新", "Text:"), seen);
	}

	@Test
	void loadDialogShowsOnItsParentUntilClosed() {
		Shell parent = new Shell(display);
		LoadFile dialog = new LoadFile(parent, SWT.DIALOG_TRIM);
		display.timerExec(500, () -> {
			seen.add(dialog.shell.getChildren()[2].getBounds().toString());
			seeAndClose(dialog.shell);
		});
		// Once the timer closes the dialog, open returns null.
		assertNull(dialog.open());
		assertEquals(List.of("Rectangle {163, 213, 80, 27}", "SWT Dialog Point {285, 277}", "Label:New Label", "Button:取消", "Button:暂停", "Label:速度"), seen);
		parent.dispose();
	}

	@Test
	void loadingOverlayCoversTheMainShell() {
		GOTMessageDialog.shell = new Shell(display);
		GOTMessageDialog.shell.setBounds(20, 30, 400, 300);
		// The overlay takes the bounds of GOTMessageDialog.shell and adds itself to
		// GOTMessageDialog.shells, as the first recorded line shows.
		LoadWindows overlay = new LoadWindows(GOTMessageDialog.shell, SWT.NONE);
		display.timerExec(500, () -> {
			seen.add(overlay.shell.getBounds() + " " + GOTMessageDialog.shells.contains(overlay.shell));
			seeAndClose(overlay.shell);
		});
		overlay.open();
		assertEquals(List.of("Rectangle {20, 30, 400, 300} true", "加载... Point {400, 300}", "Composite:", "ProgressBar:"), seen);
		GOTMessageDialog.shell.dispose();
	}
}
