package org.eclipse.swt.internal.win32;

/**
 * Stand-in for the Windows API that LoadWindows calls. No Windows library loads on this host:
 * LoadLibrary gives 0 and the window calls do nothing.
 */
public class OS {

	public static final long HWND_TOPMOST = -1;
	public static final int WS_EX_LAYERED = 0x80000;

	public static boolean SetWindowPos(long hWnd, long hWndInsertAfter, int x, int y, int cx, int cy, int uFlags) {
		return false;
	}

	public static int GetWindowLong(long hWnd, int nIndex) {
		return 0;
	}

	public static int SetWindowLong(long hWnd, int nIndex, int dwNewLong) {
		return 0;
	}

	/**
	 * Always 0, unlike SWT, which loads the library.
	 */
	public static long LoadLibrary(TCHAR lpLibFileName) {
		return 0;
	}

	public static long GetProcAddress(long hModule, byte[] lpProcName) {
		return 0;
	}

	public static long CallWindowProc(long lpPrevWndFunc, long hWnd, int msg, long wParam, long lParam) {
		return 0;
	}

	public static boolean FreeLibrary(long hLibModule) {
		return false;
	}
}
