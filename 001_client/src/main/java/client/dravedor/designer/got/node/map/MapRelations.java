package client.dravedor.designer.got.node.map;

import client.dravedor.designer.got.node.Branch;

public class MapRelations extends Branch {
}
