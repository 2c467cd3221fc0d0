/*
 * Each route reads and edits the rows of the shared Store's tables (folders, materials,
 * artProducts, artCategories, programs) in place. folderInfo and materialInfo reshape those rows
 * for the app, recounting materials and programs on every call.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of the stand-in server: the material library. Folders belong to one material type (the
 * app's codes: 1 video, 2 image, 3 audio, 9 document, 10 poster, 12 work; a folder's "type" is the
 * app's folder type name, "image", "video"...); materials sit in one folder each. The public art
 * library (art products in two levels of categories) is read-only. materialsUpload registers what
 * the app uploaded to the object store (OssApi) as materials of the folder it names.
 */
final class MaterialApi {
    private MaterialApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("POST", "/folder/add", r -> {
            String name = Values.str(r.json().get("folderName")).trim();
            String type = Values.str(r.json().get("type"));
            int materialType = materialType(type);
            if (name.isEmpty()) {
                throw new StubServer.ApiError(400, "缺少参数 folderName");
            }
            if (materialType < 0) {
                throw new StubServer.ApiError(400, "未知的素材类型 " + type);
            }
            if (folderNamed(store, name, materialType, null) != null) {
                throw new StubServer.ApiError(1002, "文件夹名称已存在");
            }
            Map<String, Object> folder = new LinkedHashMap<>();
            String id = store.nextId();
            folder.put("id", id);
            folder.put("code", "F" + id);
            folder.put("folderName", name);
            folder.put("type", folderType(materialType));
            folder.put("materialType", materialType);
            folder.put("orgId", r.user.get("orgId"));
            folder.put("topOrgId", r.user.get("topOrgId"));
            folder.put("createDatetime", Values.now());
            folder.put("updateDatetime", Values.now());
            store.insert("folders", folder);
            return folderInfo(store, folder);
        });
        server.on("DELETE", "/folder/batchDelFolderAndMaterial", r -> {
            for (Object item : r.jsonList()) {
                String id = Values.str(Values.map(item).get("id"));
                if (store.find("folders", "id", id) != null) {
                    deleteFolder(store, id);
                } else if (!store.remove("materials", "id", id)) {
                    throw new StubServer.ApiError(404, "素材不存在");
                }
            }
            return "";
        });
        server.on("DELETE", "/folder/delete/{id}", r -> deleteFolder(store, r.param("id")));
        server.on("DELETE", "/folder/batchDelete/{id}", r -> {
            for (String id : Values.ids(r.param("id"))) {
                deleteFolder(store, id);
            }
            return true;
        });
        server.on("GET", "/folder/findFolderWithThumb", r -> {
            List<Map<String, Object>> folders = new ArrayList<>(store.table("folders"));
            folders.sort(Comparator.comparing((Map<String, Object> f) -> Values.str(f.get("updateDatetime"))).reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : folders) {
                Map<String, Object> home = new LinkedHashMap<>();
                home.put("id", Values.str(f.get("id")));
                home.put("folderName", f.get("folderName"));
                home.put("type", f.get("type"));
                home.put("updateDatetime", f.get("updateDatetime"));
                home.put("thumbStoreId", thumb(store, f));
                home.put("num", inFolder(store, Values.str(f.get("id"))).size());
                out.add(home);
            }
            return out;
        });
        server.on("GET", "/folder/list", r -> {
            int type = r.intParam("materialType", -1);
            List<Map<String, Object>> rows = store.where("folders", f -> type < 0 || type == Values.intOf(f.get("materialType"), -2))
                    .stream().map(f -> folderInfo(store, f)).collect(Collectors.toList());
            Map<String, Object> page = Store.page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", 30));
            Map<String, Object> folderPage = new LinkedHashMap<>();
            folderPage.put("list", page.get("list"));
            folderPage.put("pages", page.get("pageCount"));
            folderPage.put("pageNum", page.get("pageNo"));
            folderPage.put("total", page.get("totalCount"));
            return folderPage;
        });
        // In a folder: its materials. Without one: the type's folders, or with a search name the
        // matching folders and materials (and art products when searchArt is true).
        server.on("GET", "/folder/materials", r -> {
            String folderId = r.param("folderId");
            String search = r.param("searchName");
            int type = r.intParam("materialType", -1); // 0 (Home's search): every type
            // Home's shortcuts pass category codes: audio (3), video (1) and image (2) times 10000, 50000 the posters (10).
            type = type == 50000 ? 10 : type >= 10000 ? type / 10000 : type;
            List<Map<String, Object>> rows = new ArrayList<>();
            // An empty folderId, "-1" or "0" means no folder, so the request falls through to the
            // folder and search branch.
            if (!Values.empty(folderId) && !"-1".equals(folderId) && !"0".equals(folderId)) {
                for (Map<String, Object> m : inFolder(store, folderId)) {
                    if (Values.matches(m.get("originalFilename"), search)) {
                        rows.add(materialInfo(store, m));
                    }
                }
            } else {
                String folderName = r.param("folderName");
                for (Map<String, Object> f : store.table("folders")) {
                    if ((type <= 0 || type == Values.intOf(f.get("materialType"), -2))
                            && Values.matches(f.get("folderName"), search) && Values.matches(f.get("folderName"), folderName)) {
                        rows.add(folderInfo(store, f));
                    }
                }
                if (!Values.empty(search)) {
                    for (Map<String, Object> m : store.table("materials")) {
                        if ((type <= 0 || type == Values.intOf(m.get("materialType"), -2))
                                && Values.matches(m.get("originalFilename"), search)) {
                            rows.add(materialInfo(store, m));
                        }
                    }
                    if (Values.bool(r.param("searchArt"))) {
                        for (Map<String, Object> a : store.table("artProducts")) {
                            if (Values.matches(a.get("originalFilename"), search)) {
                                rows.add(materialInfo(store, a));
                            }
                        }
                    }
                }
            }
            return Store.page(rows, r.intParam("pageNo", 1), r.intParam("pageSize", 30));
        });
        server.on("PUT", "/material/batchMoveToFolder", r -> {
            Map<String, Object> folder = store.find("folders", "id", r.require("folderId"));
            if (folder == null) {
                throw new StubServer.ApiError(404, "文件夹不存在");
            }
            for (String code : Values.ids(r.require("codes"))) {
                Map<String, Object> material = store.find("materials", "code", code);
                if (material == null) {
                    throw new StubServer.ApiError(404, "素材不存在");
                }
                material.put("folderId", Values.str(folder.get("id")));
                material.put("updateDatetime", Values.now());
            }
            folder.put("updateDatetime", Values.now());
            return "";
        });
        server.on("PUT", "/folder/rename", r -> {
            String name = r.require("name").trim();
            Map<String, Object> folder = store.find("folders", "id", r.param("id"));
            if (folder == null && !Values.empty(r.param("code"))) {
                folder = store.find("folders", "code", r.param("code"));
            }
            if (folder != null) {
                if (folderNamed(store, name, Values.intOf(folder.get("materialType"), -1), folder) != null) {
                    throw new StubServer.ApiError(1002, "文件夹名称已存在");
                }
                folder.put("folderName", name);
                folder.put("updateDatetime", Values.now());
                return true;
            }
            Map<String, Object> material = store.find("materials", "id", r.param("id"));
            if (material == null && !Values.empty(r.param("code"))) {
                material = store.find("materials", "code", r.param("code"));
            }
            if (material == null) {
                throw new StubServer.ApiError(404, "素材不存在");
            }
            material.put("filename", name);
            material.put("originalFilename", name);
            material.put("name", name);
            material.put("updateDatetime", Values.now());
            return true;
        });
        server.on("GET", "/material/materialDetail", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : Values.ids(r.require("ids"))) {
                Map<String, Object> m = store.find("materials", "id", id);
                if (m == null) {
                    m = store.find("artProducts", "id", id);
                }
                if (m != null) {
                    out.add(materialInfo(store, m));
                }
            }
            return out;
        });
        server.on("POST", "/web-uploader/materialsUpload", r -> {
            List<Object> out = new ArrayList<>();
            for (Object item : r.jsonList()) {
                out.add(materialInfo(store, upload(server, Values.map(item), r.user)));
            }
            return out;
        });
        server.on("GET", "/artProducts/listPage", r -> {
            String category = r.param("categoryId");
            String search = r.param("searchName");
            String plates = r.param("plates");
            List<Map<String, Object>> rows = store.where("artProducts", a -> Values.matches(a.get("originalFilename"), search)
                    && (Values.empty(plates) || plates.equals(Values.str(a.get("plates"))))
                    && (Values.empty(category) || inCategory(store, a, category)))
                    .stream().map(a -> materialInfo(store, a)).collect(Collectors.toList());
            return Store.page(rows, r.intParam("pageNo", 1), r.intParam("pageSize", 30));
        });
        server.on("GET", "/art/products/category/getFirstLevelCategoryList", r -> {
            // the public library is for users with the material permission
            Object permissions = r.user.get("permissionSet");
            if (!(permissions instanceof List) || !((List<?>) permissions).contains("material")) {
                throw new StubServer.ApiError(403, "无权访问公共素材库");
            }
            return categories(store, "0");
        });
        server.on("GET", "/art/products/category/getSubArtProductsCategoryList/{parentId}",
                r -> categories(store, r.param("parentId")));
    }

    /** The app's material type code for a folder type name ("image") or a code ("2"); -1 if neither. */
    static int materialType(String type) {
        switch (type) {
            case "video":
                return 1;
            case "image":
                return 2;
            case "audio":
                return 3;
            case "document":
                return 9;
            case "poster":
                return 10;
            case "work":
                return 12;
            default:
                return Values.intOf(type, -1);
        }
    }

    static String folderType(int materialType) {
        switch (materialType) {
            case 1:
                return "video";
            case 2:
                return "image";
            case 3:
                return "audio";
            case 9:
                return "document";
            case 10:
                return "poster";
            case 12:
                return "work";
            default:
                return String.valueOf(materialType);
        }
    }

    /** A material's "type" as the app compares it: the folder type name in capitals ("IMAGE"). */
    static String materialTypeName(int materialType) {
        // Codes 4, 5 and 7 are reported as IMAGE. Any other code without a folder type name comes
        // back as its digits, so 6 gives "6".
        return materialType == 4 || materialType == 5 || materialType == 7 ? "IMAGE"
                : folderType(materialType).toUpperCase();
    }

    private static Map<String, Object> folderNamed(Store store, String name, int materialType, Map<String, Object> except) {
        for (Map<String, Object> f : store.table("folders")) {
            // The row passed as except is skipped by identity, so renaming a folder to its own
            // current name is not counted as a clash.
            if (f != except && name.equals(f.get("folderName")) && materialType == Values.intOf(f.get("materialType"), -2)) {
                return f;
            }
        }
        return null;
    }

    private static boolean deleteFolder(Store store, String id) {
        if (!store.remove("folders", "id", id)) {
            throw new StubServer.ApiError(404, "文件夹不存在");
        }
        // Removing a folder also removes every material whose folderId names it. Programs'
        // resourceIds are left as they are.
        store.table("materials").removeIf(m -> id.equals(Values.str(m.get("folderId"))));
        return true;
    }

    static List<Map<String, Object>> inFolder(Store store, String folderId) {
        return store.where("materials", m -> folderId.equals(Values.str(m.get("folderId"))));
    }

    private static String thumb(Store store, Map<String, Object> folder) {
        for (Map<String, Object> m : inFolder(store, Values.str(folder.get("id")))) {
            String thumb = Values.str(m.get("thumbStoreId"));
            if (!thumb.isEmpty()) {
                return thumb;
            }
        }
        return "";
    }

    /** A folder as the app's CmsMaterialInfo reads it (type FOLDER). */
    static Map<String, Object> folderInfo(Store store, Map<String, Object> f) {
        Map<String, Object> info = new LinkedHashMap<>();
        String id = Values.str(f.get("id"));
        info.put("id", id);
        info.put("code", Values.str(f.get("code")));
        info.put("type", "FOLDER");
        info.put("folderId", id);
        info.put("folderName", f.get("folderName"));
        info.put("filename", f.get("folderName"));
        info.put("originalFilename", f.get("folderName"));
        info.put("name", f.get("folderName"));
        info.put("folderType", Values.str(f.get("materialType")));
        info.put("materialType", Values.intOf(f.get("materialType"), 0));
        info.put("materialCount", String.valueOf(inFolder(store, id).size()));
        info.put("thumbStoreId", thumb(store, f));
        info.put("orgId", Values.str(f.get("orgId")));
        info.put("topOrgId", Values.str(f.get("topOrgId")));
        info.put("updateDatetime", f.get("updateDatetime"));
        return info;
    }

    /** A material (or art product) as CmsMaterialInfo reads it. */
    static Map<String, Object> materialInfo(Store store, Map<String, Object> m) {
        Map<String, Object> info = Values.without(m, "categoryId");
        Values.asText(info, "content", "extraInfo");
        Map<String, Object> folder = store.find("folders", "id", m.get("folderId"));
        if (folder != null) {
            info.put("folderName", folder.get("folderName"));
            info.put("folderType", Values.str(folder.get("materialType")));
        }
        String id = Values.str(m.get("id"));
        info.put("programCount", (int) store.table("programs").stream()
                .filter(p -> Values.ids(p.get("resourceIds")).contains(id)).count());
        info.put("size", Values.str(m.get("size")));
        for (String field : new String[] {"height", "width", "materialType", "plates"}) {
            info.put(field, Values.intOf(m.get(field), 0));
        }
        return info;
    }

    /** One CmsUploadFileRequest: the uploaded object becomes a material of the folder it names. */
    private static Map<String, Object> upload(StubServer server, Map<String, Object> request, Map<String, Object> user) {
        Store store = server.store;
        String url = Values.str(request.get("materialUrl"));
        if (url.isEmpty()) {
            throw new StubServer.ApiError(400, "缺少参数 materialUrl");
        }
        List<String> folderIds = Values.ids(request.get("folderIds"));
        Map<String, Object> folder = folderIds.isEmpty() ? null : store.find("folders", "id", folderIds.get(0));
        if (folder == null) {
            throw new StubServer.ApiError(404, "文件夹不存在");
        }
        // With no type in the request, the folder's materialType is used, and 2 when the folder
        // has none.
        int materialType = Values.empty(request.get("type")) ? Values.intOf(folder.get("materialType"), 2)
                : materialType(Values.str(request.get("type")));
        String name = Values.empty(request.get("name")) ? url.substring(url.lastIndexOf('/') + 1) : Values.str(request.get("name"));
        String ext = Media.ext(name).isEmpty() ? Media.ext(url.split("\\?")[0]) : Media.ext(name);
        Map<String, Object> object = stored(server, url);
        String id = store.nextId();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("code", "M" + id);
        m.put("folderId", Values.str(folder.get("id")));
        m.put("materialType", materialType);
        m.put("type", materialTypeName(materialType));
        m.put("filename", name);
        m.put("originalFilename", name);
        m.put("name", name);
        m.put("ext", ext);
        m.put("format", Values.empty(request.get("format")) ? ext : Values.str(request.get("format")));
        m.put("storeId", url);
        m.put("url", url);
        m.put("downloadUrl", url);
        m.put("fileStore", Values.str(request.get("fileStore")));
        long size = Values.longOf(request.get("size"), 0);
        // A size above 0 in the request is kept. Otherwise the stored object's recorded size is
        // used, and 0 when the URL names no stored object.
        m.put("size", String.valueOf(size > 0 || object == null ? size : Values.longOf(object.get("size"), 0)));
        String etag = object == null ? "" : Values.str(object.get("etag")).replace("\"", "").toLowerCase();
        // The ETag has its quotes removed and is lower-cased. One containing '-' is not taken as
        // an MD5, so md5 is left empty.
        m.put("md5", etag.contains("-") ? "" : etag);
        m.put("width", Values.intOf(request.get("width"), 0));
        m.put("height", Values.intOf(request.get("height"), 0));
        String thumb = Values.str(request.get("thumbMaterialUrl"));
        if (materialType == 3) {
            thumb = "";
        } else if (thumb.isEmpty()) {
            thumb = Values.empty(request.get("previewUrl")) ? url : Values.str(request.get("previewUrl"));
        }
        if (materialType == 9) {
            // The document "conversion": one page image, at once.
            String page = FileApi.url(server, "doc-" + id + "-page1-1240x1754.png");
            Map<String, Object> pageInfo = new LinkedHashMap<>();
            pageInfo.put("storeId", page);
            pageInfo.put("width", 1240);
            pageInfo.put("height", 1754);
            pageInfo.put("size", FileApi.bytes("doc-" + id + "-page1-1240x1754.png").length);
            m.put("content", List.of(pageInfo));
            m.put("documentStoreId", page);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("desc", "转换成功");
            status.put("name", "TRANSFER_SUCCESS");
            m.put("transferStatus", status);
            thumb = page;
        }
        m.put("thumbStoreId", thumb);
        m.put("previewUrl", thumb);
        if (materialType == 1 || materialType == 3) {
            Map<String, Object> extra = new LinkedHashMap<>();
            Object duration = request.get("duration");
            extra.put("duration", duration instanceof Number ? ((Number) duration).doubleValue() : 0.0);
            m.put("extraInfo", extra);
        }
        m.put("author", Values.str(user.get("nickname")));
        m.put("orgId", Values.str(user.get("orgId")));
        m.put("topOrgId", Values.str(user.get("topOrgId")));
        m.put("preferredStatus", false);
        m.put("createDatetime", Values.now());
        m.put("updateDatetime", Values.now());
        folder.put("updateDatetime", Values.now());
        return store.insert("materials", m);
    }

    /** The object-store record an upload URL of this server names, or null. */
    private static Map<String, Object> stored(StubServer server, String url) {
        String path = url.split("\\?")[0];
        // URLs under ossBase are split after that base, and other URLs after base(). The first
        // segment is the bucket and the rest is the key, so prefix + b/a/c.mp4 gives bucket b and
        // key a/c.mp4. With no slash after the prefix, the result is null.
        String prefix = (path.startsWith(server.ossBase()) ? server.ossBase() : server.base()) + "/";
        if (!path.startsWith(prefix)) {
            return null;
        }
        String rest = path.substring(prefix.length());
        int slash = rest.indexOf('/');
        return slash < 0 ? null : OssApi.object(server.store, rest.substring(0, slash), rest.substring(slash + 1));
    }

    private static boolean inCategory(Store store, Map<String, Object> product, String categoryId) {
        String own = Values.str(product.get("categoryId"));
        Map<String, Object> category = store.find("artCategories", "id", own);
        // A product matches its own category or that category's parent (fid), so a first-level id
        // also finds products in its subcategories.
        return categoryId.equals(own) || (category != null && categoryId.equals(Values.str(category.get("fid"))));
    }

    private static List<Object> categories(Store store, String parentId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : store.where("artCategories", c -> parentId.equals(Values.str(c.get("fid"))))) {
            Map<String, Object> category = new LinkedHashMap<>(c);
            String id = Values.str(c.get("id"));
            category.put("count", (int) store.table("artProducts").stream().filter(a -> inCategory(store, a, id)).count());
            out.add(category);
        }
        return out;
    }
}
