/*
 * Outer subclass with no members of its own; Outer decides everything.
 */
package client.dravedor.designer.got.node;

public class Menus extends Outer {
	
}
