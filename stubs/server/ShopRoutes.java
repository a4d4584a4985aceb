// Part of the stand-in for the fitness centre's REST API: the shop (categories, product lists with category filter and sort, highlights, recommended products, product details, search).
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ShopRoutes {
    /** Products per page of api/shop/products and api/shop/search (pages count from 1). */
    static final int PAGE_SIZE = 10;
    static final String SHOP_URL = "https://riverside-fitness.test/shop/";

    private ShopRoutes() {
    }

    static void register(StandInServer.Router r) {
        r.get("api/shop/categories", ShopRoutes::categories);
        r.get("api/shop/products/highlights", ShopRoutes::highlights);
        r.get("api/shop/products/recommended", ShopRoutes::recommended);
        r.get("api/shop/products/{id}", ShopRoutes::productDetails);
        r.get("api/shop/products", ShopRoutes::products);
        r.get("api/shop/search", ShopRoutes::search);
    }

    /** The category tree: top-level categories, each with its children. */
    static Object categories(Request req) {
        return children(req.state, 0);
    }

    /**
     * ShopProducts of one page: the products in stock of idCategory (and its sub-categories; all
     * when absent), narrowed to the sub-categories named by the repeated filter parameter, in the
     * order orderBy names (SortOrder constant; shop order when absent).
     */
    static Object products(Request req) throws ApiError {
        List<State.Product> list = selection(req);
        sort(list, req.query("orderBy"));
        int page = req.query("page") == null ? 1 : parse(req.query("page"), "page");
        if (page < 1) {
            throw ApiError.badRequest(400, "page starts at 1");
        }
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(list.size(), from + PAGE_SIZE);
        return Json.obj("products", list.subList(from, to).stream().map(p -> product(req.state, p)).toList());
    }

    /** ShopHighlightsProducts: the highlighted products of the same selection as products. */
    static Object highlights(Request req) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (State.Product p : selection(req)) {
            if (req.state.highlightedProducts.contains(p.id())) {
                out.add(product(req.state, p));
            }
        }
        return Json.obj("productsHighlights", out);
    }

    /** ProductsRecomended: the highlighted products in stock. */
    static Object recommended(Request req) {
        List<Object> out = new ArrayList<>();
        for (State.Product p : req.state.products) {
            if (p.stock() > 0 && req.state.highlightedProducts.contains(p.id())) {
                out.add(product(req.state, p));
            }
        }
        return Json.obj("productsRecommended", out);
    }

    /** ShopProductDetails: the product and the other highlighted products in stock; 404 if unknown. */
    static Object productDetails(Request req) throws ApiError {
        int id = req.intParam("id");
        State.Product product = req.state.products.stream().filter(p -> p.id() == id).findFirst()
                .orElseThrow(() -> ApiError.notFound("Product"));
        List<Object> highlights = new ArrayList<>();
        for (State.Product p : req.state.products) {
            if (p.id() != id && p.stock() > 0 && req.state.highlightedProducts.contains(p.id())) {
                highlights.add(product(req.state, p));
            }
        }
        return Json.obj("product", product(req.state, product), "productsHighlights", highlights);
    }

    /** ShopProductsDooSearch: products in stock whose name or description holds the query, one page. */
    static Object search(Request req) throws ApiError {
        String query = req.query("query") == null ? "" : req.query("query");
        int page = req.query("page") == null ? 1 : parse(req.query("page"), "page");
        String needle = query.toLowerCase(Locale.ROOT);
        List<Object> results = new ArrayList<>();
        List<State.Product> found = req.state.products.stream()
                .filter(p -> p.stock() > 0)
                .filter(p -> p.name().toLowerCase(Locale.ROOT).contains(needle)
                        || p.description().toLowerCase(Locale.ROOT).contains(needle))
                .toList();
        int from = Math.min(found.size(), Math.max(0, page - 1) * PAGE_SIZE);
        for (State.Product p : found.subList(from, Math.min(found.size(), from + PAGE_SIZE))) {
            results.add(Json.obj(
                    "description", p.description(),
                    "dfid", "product-" + p.id(),
                    "id", String.valueOf(p.id()),
                    "image_link", image(p.id(), 0),
                    "link", SHOP_URL + "products/" + p.id(),
                    "price", p.price(),
                    "title", p.name()));
        }
        return Json.obj("page", page, "query", query, "results", results);
    }

    // ---- helpers ----

    /** Products in stock of idCategory's subtree (all if absent), narrowed by the filter ids. */
    private static List<State.Product> selection(Request req) throws ApiError {
        String idCategory = req.query("idCategory");
        Set<Integer> allowed = null;
        if (idCategory != null && !idCategory.isEmpty()) {
            int root = parse(idCategory, "idCategory");
            if (req.state.shopCategories.stream().noneMatch(c -> c.id() == root)) {
                throw ApiError.notFound("Category");
            }
            allowed = subtree(req.state, root);
        }
        List<String> filter = req.queryAll("filter");
        if (!filter.isEmpty()) {
            Set<Integer> filtered = new HashSet<>();
            for (String f : filter) {
                filtered.addAll(subtree(req.state, parse(f, "filter")));
            }
            if (allowed != null) {
                filtered.retainAll(allowed);
            }
            allowed = filtered;
        }
        List<State.Product> list = new ArrayList<>();
        for (State.Product p : req.state.products) {
            if (p.stock() > 0 && (allowed == null || allowed.contains(req.state.productCategories.get(p.id())))) {
                list.add(p);
            }
        }
        return list;
    }

    private static void sort(List<State.Product> list, String orderBy) throws ApiError {
        if (orderBy == null || orderBy.isEmpty()) {
            return;
        }
        Comparator<State.Product> byName = Comparator.comparing(p -> p.name().toLowerCase(Locale.ROOT));
        switch (orderBy) {
            case "PRICE_ASCENDING" -> list.sort(Comparator.comparingDouble(State.Product::price));
            case "PRICE_DESCENDING" -> list.sort(Comparator.comparingDouble(State.Product::price).reversed());
            case "ALPHABETICAL" -> list.sort(byName);
            case "ALPHABETICAL_INVERSE" -> list.sort(byName.reversed());
            default -> throw ApiError.badRequest(400, "Unknown orderBy: " + orderBy);
        }
    }

    private static Set<Integer> subtree(State state, int root) {
        Set<Integer> ids = new HashSet<>();
        ids.add(root);
        for (State.ShopCategory c : state.shopCategories) {
            if (c.parentId() == root) {
                ids.addAll(subtree(state, c.id()));
            }
        }
        return ids;
    }

    private static List<Object> children(State state, int parentId) {
        List<Object> out = new ArrayList<>();
        for (State.ShopCategory c : state.shopCategories) {
            if (c.parentId() == parentId) {
                out.add(category(c, children(state, c.id())));
            }
        }
        return out;
    }

    private static Map<String, Object> category(State.ShopCategory c, List<Object> children) {
        return Json.obj("id", c.id(), "name", c.name(), "description", c.description(), "children", children);
    }

    /** Product JSON as the app's Product entity reads it; two gallery images per product. */
    private static Map<String, Object> product(State state, State.Product p) {
        List<Object> categories = new ArrayList<>();
        Integer categoryId = state.productCategories.get(p.id());
        for (State.ShopCategory c : state.shopCategories) {
            if (categoryId != null && c.id() == categoryId) {
                categories.add(category(c, null));
            }
        }
        return Json.obj(
                "description", p.description(),
                "descriptionShort", p.description(),
                "id", p.id(),
                "isProductsHighlight", state.highlightedProducts.contains(p.id()),
                "link", SHOP_URL + "products/" + p.id(),
                "name", p.name(),
                "price", List.of(Json.obj("country", "", "price", p.price(), "priceBeforeDiscount", p.price())),
                "urlDefaultImage", imageObj(p.id(), 0),
                "urlImages", List.of(imageObj(p.id(), 1), imageObj(p.id(), 2)),
                "categories", categories);
    }

    private static Map<String, Object> imageObj(int productId, int n) {
        return Json.obj("idImage", productId * 10 + n, "idProduct", productId, "name", "image-" + n, "url", image(productId, n));
    }

    private static String image(int productId, int n) {
        return SHOP_URL + "images/" + productId + "-" + n + ".png";
    }

    private static int parse(String value, String name) throws ApiError {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(400, "Not a number: " + name);
        }
    }
}
