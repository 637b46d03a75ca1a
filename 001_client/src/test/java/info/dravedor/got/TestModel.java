/*
 * Points got.model at the test model folder; URISyntaxException is rethrown unchecked.
 */
package info.dravedor.got;

import java.io.File;
import java.net.URISyntaxException;

// 测试用的模型文件夹 src/test/resources/model
public class TestModel {

	public static void use() {
		try {
			System.setProperty("got.model", new File(TestModel.class.getResource("/model").toURI()).getPath());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
}
