package dravedor.erp.gotmodel.userset.form;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the ERP platform's user settings store: the users that take their settings from a
 * user are listed, comma separated, under formId.menuItemId.userId in the model folder's
 * UserSetForm.properties.
 */
public class UserSetFormDAO {

	public List<String> listUsersByDefaultUserId(String formId, String menuItemId, String userId) {
		File file = new File(System.getProperty("got.model"), "UserSetForm.properties");
		Properties properties = new Properties();
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		String users = properties.getProperty(formId + "." + menuItemId + "." + userId, "");
		return users.isEmpty() ? new ArrayList<String>() : Arrays.asList(users.split("\\s*,\\s*"));
	}
}
