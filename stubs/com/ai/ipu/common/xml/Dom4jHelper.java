package com.ai.ipu.common.xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Stand-in for the IPU framework's Dom4jHelper: parses with dom4j and gives the document as maps,
 * each element as "name_attr" (its attributes) and "name" (the list of its children's maps).
 */
public class Dom4jHelper {

    private final Document document;

    public Dom4jHelper(InputStream in) throws DocumentException {
        document = new SAXReader().read(in);
    }

    public Map<String, Object> getAll() {
        return toMap(document.getRootElement());
    }

    private static Map<String, Object> toMap(Element element) {
        Map<String, Object> attrs = new HashMap<String, Object>();
        for (Object attr : element.attributes()) {
            attrs.put(((Attribute) attr).getName(), ((Attribute) attr).getValue());
        }
        List<Map<String, Object>> children = new ArrayList<Map<String, Object>>();
        for (Object child : element.elements()) {
            children.add(toMap((Element) child));
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(element.getName() + "_attr", attrs);
        map.put(element.getName(), children);
        return map;
    }
}
