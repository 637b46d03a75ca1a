package dravedor.erp.gotmodel.gotnode;

import dravedor.erp.gotmodel.core.EntityType;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the ERP platform's model store. It holds every *.xml file of the folder named by
 * the system property got.model, one entity each: the root element's name is the type, its id and
 * name attributes identify it. The text is kept as read and parsed by the callers, so only the
 * root tag is read here.
 */
public class GOTManager {

	private static final Pattern ROOT = Pattern.compile("<([A-Za-z_][\\w.-]*)([^>]*)>");
	private static final Pattern ATTRIBUTE = Pattern.compile("([\\w.-]+)\\s*=\\s*[\"']([^\"']*)[\"']");

	private String folder;
	private List<GOT_Entity> entities = new ArrayList<GOT_Entity>();

	public GOT_Entity getEntityByName(EntityType type, String name) {
		for (GOT_Entity entity : getEntitys(type)) {
			if (entity.getName() != null && entity.getName().equals(name)) {
				return entity;
			}
		}
		return null;
	}

	public Collection<GOT_Entity> getEntitys(EntityType type) {
		List<GOT_Entity> result = new ArrayList<GOT_Entity>();
		for (GOT_Entity entity : entities()) {
			if (entity.type.equals(type.name())) {
				result.add(entity);
			}
		}
		return result;
	}

	public GOT_Entity getEntity(String id) {
		for (GOT_Entity entity : entities()) {
			if (entity.id != null && entity.id.equals(id)) {
				return entity;
			}
		}
		return null;
	}

	/**
	 * Reads the entities of one type from the folder again; null reads every type.
	 */
	public synchronized void reload(String type) {
		entities.removeIf(entity -> type == null || entity.type.equals(type));
		File[] files = new File(folder).listFiles((dir, name) -> name.endsWith(".xml"));
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (File file : files) {
			String xml;
			try {
				xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			Matcher root = ROOT.matcher(xml);
			if (root.find() && (type == null || root.group(1).equals(type))) {
				Map<String, String> attributes = new HashMap<String, String>();
				Matcher attribute = ATTRIBUTE.matcher(root.group(2));
				while (attribute.find()) {
					attributes.put(attribute.group(1), attribute.group(2));
				}
				entities.add(new GOT_Entity(root.group(1), attributes.get("id"), attributes.get("name"), xml));
			}
		}
	}

	private synchronized List<GOT_Entity> entities() {
		String current = System.getProperty("got.model");
		if (!current.equals(folder)) {
			folder = current;
			reload(null);
		}
		return new ArrayList<GOT_Entity>(entities);
	}
}
