package org.eclipse.swt.internal.win32;

/**
 * Stand-in for the Windows API's character buffer; no Windows library loads on this host.
 */
public class TCHAR {

	/**
	 * Ignores all arguments, unlike SWT, which stores the string's characters.
	 */
	public TCHAR(int codePage, String string, boolean terminate) {
	}
}
