package client.dravedor.designer.got.node;

// Table Group
public class Tables extends Outer {
}
