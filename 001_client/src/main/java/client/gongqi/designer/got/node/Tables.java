package client.gongqi.designer.got.node;

// Table Group
public class Tables extends Outer {
}
