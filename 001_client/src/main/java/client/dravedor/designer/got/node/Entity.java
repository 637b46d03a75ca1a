package client.dravedor.designer.got.node;

// 实体，即模型中的顶级节点
public class Entity extends NodeGOT {
}
