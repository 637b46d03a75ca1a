/*
 * Lays out a standalone method-management window. Overridable methods are listed on the left.
 * Current-layer and lower-layer method lists sit in the middle, with add, delete, edit and
 * override buttons. A read-only text area fills the right, and override and refresh buttons run
 * along the bottom. Every control is placed by FormLayout attachments, many relative to other
 * controls, so moving one shifts those chained to it. main() opens the window as
 * GOTMessageDialog.shell and runs its event loop until it closes.
 */
package info.dravedor.got.tool;

import info.dravedor.got.util.GOTMessageDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.SWTResourceManager;

public class MethodShell extends Shell {
	private List currentLayerList;
	private List lowerLayerList;
	private Text textContent;
	private List overridableList;

	/**
	 * Launch the application.
	 * @param args
	 */
	public static void main(String[] args) {
		try {
			Display display = Display.getDefault();
			MethodShell shell = new MethodShell(display);
			// This is set before open() so that code reading the static, such as the loading
			// overlay that copies its bounds, finds it.
			GOTMessageDialog.shell = shell;
			shell.open();
			shell.layout();
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the shell.
	 * @param display
	 */
	public MethodShell(Display display) {
		super(display, SWT.SHELL_TRIM);
		// An attachment (n, offset) means n percent of the parent plus offset pixels. A control
		// attachment means offset pixels from that control's facing edge, unless an alignment such
		// as SWT.TOP is given.
		setLayout(new FormLayout());
		
		Label lblOverridable = new Label(this, SWT.NONE);
		FormData fd_lblOverridable = new FormData();
		fd_lblOverridable.top = new FormAttachment(0, 10);
		fd_lblOverridable.left = new FormAttachment(0, 10);
		lblOverridable.setLayoutData(fd_lblOverridable);
		lblOverridable.setText("可覆盖方法");
		
		overridableList = new List(this, SWT.BORDER | SWT.V_SCROLL);
		FormData fd_overridableList = new FormData();
		fd_overridableList.left = new FormAttachment(0, 10);
		// The list runs from 6 px below its label to 329 px below the label's bottom. Its left
		// edge is at 10 px and its right edge at 100 px, so it is 90 px wide.
		fd_overridableList.bottom = new FormAttachment(lblOverridable, 329, SWT.BOTTOM);
		fd_overridableList.top = new FormAttachment(lblOverridable, 6);
		fd_overridableList.right = new FormAttachment(0, 100);
		overridableList.setLayoutData(fd_overridableList);
		
		Label lblCurrentLayer = new Label(this, SWT.NONE);
		FormData fd_lblCurrentLayer = new FormData();
		fd_lblCurrentLayer.top = new FormAttachment(lblOverridable, 0, SWT.TOP);
		fd_lblCurrentLayer.left = new FormAttachment(lblOverridable, 50);
		lblCurrentLayer.setLayoutData(fd_lblCurrentLayer);
		lblCurrentLayer.setText("当前层方法");
		
		Button btnAdd = new Button(this, SWT.NONE);
		FormData fd_btnAdd = new FormData();
		// All three top buttons sit 5 px above the first label's top, sharing one row.
		// Horizontally they chain: Add is 30 px after the current-layer label, Delete 15 px after
		// Add, Edit 12 px after Delete.
		fd_btnAdd.top = new FormAttachment(lblOverridable, -5, SWT.TOP);
		fd_btnAdd.left = new FormAttachment(lblCurrentLayer, 30);
		btnAdd.setLayoutData(fd_btnAdd);
		btnAdd.setText("增加");
		
		Button buttonDelete = new Button(this, SWT.NONE);
		buttonDelete.setText("删除");
		FormData fd_buttonDelete = new FormData();
		fd_buttonDelete.top = new FormAttachment(lblOverridable, -5, SWT.TOP);
		fd_buttonDelete.left = new FormAttachment(btnAdd, 15);
		buttonDelete.setLayoutData(fd_buttonDelete);
		buttonDelete.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}
		});
		
		Button buttonEdit = new Button(this, SWT.NONE);
		buttonEdit.setText("编辑");
		FormData fd_buttonEdit = new FormData();
		fd_buttonEdit.top = new FormAttachment(lblOverridable, -5, SWT.TOP);
		fd_buttonEdit.left = new FormAttachment(buttonDelete, 12);
		buttonEdit.setLayoutData(fd_buttonEdit);
		buttonEdit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}
		});
		
		currentLayerList = new List(this, SWT.BORDER);
		currentLayerList.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		FormData fd_currentLayerList = new FormData();
		// The list starts at 106 px and ends at 45% of the height; a 400 px client area puts its
		// bottom at 180 px. Its right edge is attached later.
		fd_currentLayerList.left = new FormAttachment(0, 106);
		fd_currentLayerList.top = new FormAttachment(btnAdd, 2);
		fd_currentLayerList.bottom = new FormAttachment(45, 0);
		currentLayerList.setLayoutData(fd_currentLayerList);
		
		Label lblLowerLayer = new Label(this, SWT.NONE);
		FormData fd_lblLowerLayer = new FormData();
		// Placing this 6 px after overridableList's 100 px edge puts it at 106 px, the same left
		// edge as the current-layer list.
		fd_lblLowerLayer.left = new FormAttachment(overridableList, 6);
		fd_lblLowerLayer.top = new FormAttachment(currentLayerList, 7);
		lblLowerLayer.setLayoutData(fd_lblLowerLayer);
		lblLowerLayer.setText("下层方法");
		
		Button buttonOverRight = new Button(this, SWT.NONE);
		buttonOverRight.setText("覆盖");
		FormData fd_buttonOverRight = new FormData();
		fd_buttonOverRight.top = new FormAttachment(currentLayerList, 5);
		fd_buttonOverRight.left = new FormAttachment(lblLowerLayer, 140);
		buttonOverRight.setLayoutData(fd_buttonOverRight);
		buttonOverRight.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}
		});
		
		lowerLayerList = new List(this, SWT.BORDER);
		lowerLayerList.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		FormData fd_lowerLayerList = new FormData();
		fd_lowerLayerList.bottom = new FormAttachment(100, -31);
		fd_lowerLayerList.top = new FormAttachment(buttonOverRight, 2);
		fd_lowerLayerList.left = new FormAttachment(overridableList, 6);
		lowerLayerList.setLayoutData(fd_lowerLayerList);
		
		Button buttonOR = new Button(this, SWT.NONE);
		buttonOR.setText("覆盖");
		FormData fd_buttonOR = new FormData();
		fd_buttonOR.left = new FormAttachment(lblOverridable, 0, SWT.LEFT);
		fd_buttonOR.bottom = new FormAttachment(100, 0);
		buttonOR.setLayoutData(fd_buttonOR);
		
		Button btnFlash = new Button(this, SWT.NONE);
		FormData fd_btnFlash = new FormData();
		fd_btnFlash.bottom = new FormAttachment(100, 0);
		fd_btnFlash.right = new FormAttachment(100, -5);
		btnFlash.setLayoutData(fd_btnFlash);
		btnFlash.setText("刷新");
		
		textContent = new Text(this, SWT.BORDER);
		// These right edges can point at textContent only after it exists, which is why they are
		// set here. Both end 20 px left of the text area.
		fd_lowerLayerList.right = new FormAttachment(textContent, -20);
		fd_currentLayerList.right = new FormAttachment(textContent, -20);
		textContent.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		textContent.setEditable(false);
		FormData fd_textContent = new FormData();
		fd_textContent.bottom = new FormAttachment(btnFlash, -4);
		// The text area spans from 33 px to 4 px above the refresh button, and from 365 px to 10
		// px short of the right edge. So it stretches with the window.
		fd_textContent.top = new FormAttachment(0, 33);
		fd_textContent.left = new FormAttachment(0, 365);
		fd_textContent.right = new FormAttachment(100, -10);
		textContent.setLayoutData(fd_textContent);
		createContents();
	}

	/**
	 * Create contents of the shell.
	 */
	protected void createContents() {
		setText("SWT Application");
		setSize(743, 426);
	}

	/**
	 * Without this override, SWT rejects a Shell subclass outside its own package with
	 * ERROR_INVALID_SUBCLASS, and the constructor fails.
	 */
	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
}
