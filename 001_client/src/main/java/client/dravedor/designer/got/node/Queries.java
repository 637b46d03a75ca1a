/*
 * Another empty Outer subclass; being a distinct type is all it adds.
 */
package client.dravedor.designer.got.node;

public class Queries extends Outer {
}
