/*
 * Top-level node with Outer's behaviour unchanged; it declares no members.
 */
package client.dravedor.designer.got.node;

public class Reports extends Outer {
}
