#!/usr/bin/env python3
"""Stand-in for the public scales sync server: a small CouchDB-style server that Couchbase Lite
1.4.1's pull replication (one-shot or continuous) pulls the public scales from.

It serves one database, made from a folder of JSON files (default stubs/scales/*.json, one document
each; its _id is the file's "_id" or, without one, the file name; an optional "_rev" gives its
revision). Database name, port, username and password come from src/main/assets/database.properties;
it listens on 127.0.0.1 over HTTPS, with the certificate and key for localhost in stubs/scales_server.pem
(the build makes target/truststore.p12 trust it for the tests), and checks Basic auth on every request. The folder is rescanned while it
runs: an added, changed or removed file becomes a new revision with a new sequence, announced
through _changes (a longpoll is held until then).

    python3 stubs/scales_server.py [--scales DIR] [--properties FILE]
"""
import argparse
import base64
import glob
import gzip
import hashlib
import json
import os
import re
import ssl
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REV = re.compile(r"^([1-9][0-9]*)-([0-9a-f]+)$")


def read_properties(path):
    props = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith(("#", "!")) and "=" in line:
                key, value = line.split("=", 1)
                props[key.strip()] = value.strip()
    return props


class Doc:
    def __init__(self, doc_id):
        self.id, self.rev, self.history, self.body, self.seq, self.fingerprint = doc_id, None, [], None, 0, None

    @property
    def generation(self):
        return int(self.rev.split("-")[0]) if self.rev else 0

    def json(self, revs=False):
        out = {"_id": self.id, "_rev": self.rev}
        out.update({"_deleted": True} if self.body is None else self.body)
        if revs:
            out["_revisions"] = {"start": self.generation, "ids": list(self.history)}
        return out


class Database:
    """The documents read from the folder, their revisions and sequences."""

    def __init__(self, folder):
        self.folder = folder
        self.docs = {}
        self.ids_by_path = {}
        self.seq = 0
        self.local = {}
        self.changed = threading.Condition()

    def _new_revision(self, doc, body, wanted_rev):
        m = REV.match(wanted_rev) if isinstance(wanted_rev, str) else None
        if m and wanted_rev != doc.rev and int(m.group(1)) > doc.generation:
            gen, digest = int(m.group(1)), m.group(2)
        else:
            gen = doc.generation + 1
            content = "deleted" if body is None else json.dumps(body, sort_keys=True)
            digest = hashlib.md5(((doc.rev or "") + content).encode("utf-8")).hexdigest()
        doc.history = [digest] + (doc.history if gen == doc.generation + 1 else [])
        doc.rev = f"{gen}-{digest}"
        doc.body = body
        self.seq += 1
        doc.seq = self.seq
        print(f"scales stand-in: seq {doc.seq}: {doc.id} {doc.rev}{' (deleted)' if body is None else ''}", flush=True)

    def scan(self):
        with self.changed:
            seen, before = set(), self.seq
            for path in sorted(glob.glob(os.path.join(self.folder, "*.json"))):
                try:
                    with open(path, "rb") as f:
                        raw = f.read()
                    data = json.loads(raw.decode("utf-8"))
                    if not isinstance(data, dict):
                        raise ValueError("not a JSON object")
                except (OSError, ValueError):
                    # a file being written: keep what it held before
                    if path in self.ids_by_path:
                        seen.add(self.ids_by_path[path])
                    continue
                doc_id = data.get("_id") or os.path.splitext(os.path.basename(path))[0]
                self.ids_by_path[path] = doc_id
                seen.add(doc_id)
                doc = self.docs.setdefault(doc_id, Doc(doc_id))
                fingerprint = hashlib.sha1(raw).hexdigest()
                if doc.fingerprint == fingerprint and doc.body is not None:
                    continue
                doc.fingerprint = fingerprint
                body = {k: v for k, v in data.items() if k not in ("_id", "_rev")}
                self._new_revision(doc, body, data.get("_rev"))
            for doc_id, doc in self.docs.items():
                if doc_id not in seen and doc.body is not None:
                    doc.fingerprint = None
                    self._new_revision(doc, None, None)
            if self.seq != before:
                self.changed.notify_all()

    def changes(self, since, active_only=False, limit=None):
        rows = sorted((d.seq, i, d) for i, d in self.docs.items() if d.seq > since)
        if active_only:
            rows = [r for r in rows if r[2].body is not None]
        last_seq = self.seq
        if limit is not None and len(rows) > limit:
            rows = rows[:limit]
            last_seq = rows[-1][0]
        return rows, last_seq


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "CouchDB/2.3.1 (scales stand-in)"

    # --- plumbing ---
    def send_json(self, status, body, extra_headers=()):
        data = json.dumps(body).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Cache-Control", "must-revalidate")
        for name, value in extra_headers:
            self.send_header(name, value)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def error(self, status, error, reason):
        self.send_json(status, {"error": error, "reason": reason})

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            raw = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip(), 16)
                chunk = self.rfile.read(size)
                self.rfile.readline()
                if size == 0:
                    break
                raw += chunk
        else:
            raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if self.headers.get("Content-Encoding", "").lower() == "gzip":
            raw = gzip.decompress(raw)
        return raw

    def json_body(self):
        raw = self.read_body()
        if not raw.strip():
            return {}
        return json.loads(raw.decode("utf-8"))

    def authorized(self):
        auth = self.headers.get("Authorization", "")
        if auth.startswith("Basic "):
            try:
                user, _, password = base64.b64decode(auth[6:]).decode("utf-8").partition(":")
                return (user, password) == (self.server.username, self.server.password)
            except ValueError:
                return False
        return False

    def log_message(self, fmt, *args):
        sys.stderr.write("scales stand-in: " + (fmt % args) + "\n")

    # --- dispatch ---
    def handle_any(self):
        url = urlsplit(self.path)
        self.query = {k: v[-1] for k, v in parse_qs(url.query).items()}
        parts = [unquote(p) for p in url.path.split("/") if p]
        try:
            body = self.json_body() if self.command in ("POST", "PUT") else {}
        except (ValueError, OSError):
            return self.error(400, "bad_request", "invalid UTF-8 JSON")
        if not self.authorized():
            return self.send_json(401, {"error": "unauthorized", "reason": "Name or password is incorrect."},
                                  [("WWW-Authenticate", 'Basic realm="server"')])
        db = self.server.db
        if not parts:
            return self.send_json(200, {"couchdb": "Welcome", "version": "2.3.1"})
        if parts[0] != self.server.name:
            return self.error(404, "not_found", "Database does not exist.")
        rest = parts[1:]
        cmd = self.command
        if not rest and cmd in ("GET", "HEAD"):
            with db.changed:
                count = sum(1 for d in db.docs.values() if d.body is not None)
                return self.send_json(200, {"db_name": self.server.name, "doc_count": count,
                                            "update_seq": db.seq, "instance_start_time": self.server.started})
        if not rest:
            return self.error(405, "method_not_allowed", "Only GET,HEAD allowed")
        if rest[0] == "_local" and len(rest) >= 2:
            return self.local_doc("/".join(rest[1:]), body)
        if rest == ["_changes"] and cmd in ("GET", "POST"):
            return self.changes(body)
        if rest == ["_all_docs"] and cmd in ("GET", "POST"):
            return self.all_docs(body)
        if len(rest) == 1 and not rest[0].startswith("_") and cmd in ("GET", "HEAD"):
            return self.document(rest[0])
        return self.error(404, "not_found", "missing")

    do_GET = do_HEAD = do_POST = do_PUT = do_DELETE = handle_any

    # --- endpoints ---
    def local_doc(self, local_id, body):
        db, key = self.server.db, "_local/" + local_id
        with db.changed:
            current = db.local.get(key)
            if self.command in ("GET", "HEAD"):
                if current is None:
                    return self.error(404, "not_found", "missing")
                return self.send_json(200, current)
            given = body.get("_rev") if self.command == "PUT" else self.query.get("rev")
            if current is not None and given is not None and given != current["_rev"]:
                return self.error(409, "conflict", "Document update conflict.")
            if self.command == "DELETE":
                if current is None:
                    return self.error(404, "not_found", "missing")
                del db.local[key]
                return self.send_json(200, {"ok": True, "id": key, "rev": "0-0"})
            if self.command != "PUT":
                return self.error(405, "method_not_allowed", "Only GET,HEAD,PUT,DELETE allowed")
            n = int(current["_rev"].split("-")[1]) + 1 if current else 1
            doc = {k: v for k, v in body.items() if k not in ("_id", "_rev")}
            doc.update({"_id": key, "_rev": f"0-{n}"})
            db.local[key] = doc
            return self.send_json(201, {"ok": True, "id": key, "rev": doc["_rev"]})

    def param(self, body, name, default=None):
        value = body.get(name, self.query.get(name, default)) if isinstance(body, dict) else self.query.get(name, default)
        return value

    def changes(self, body):
        db = self.server.db
        since_raw = str(self.param(body, "since", "0")).strip('"')
        since = int(since_raw) if since_raw.isdigit() else 0
        feed = self.param(body, "feed", "normal")
        active_only = str(self.param(body, "active_only", "false")).lower() == "true"
        include_docs = str(self.param(body, "include_docs", "false")).lower() == "true"
        limit = self.param(body, "limit")
        limit = int(limit) if limit is not None else None
        heartbeat = self.param(body, "heartbeat")
        heartbeat = int(heartbeat) / 1000.0 if heartbeat not in (None, "", "true") else (60.0 if heartbeat == "true" else None)
        timeout = float(self.param(body, "timeout", 60000)) / 1000.0

        def answer():
            rows, last_seq = db.changes(since, active_only, limit)
            results = []
            for seq, doc_id, doc in rows:
                row = {"seq": seq, "id": doc_id, "changes": [{"rev": doc.rev}]}
                if doc.body is None:
                    row["deleted"] = True
                if include_docs:
                    row["doc"] = doc.json()
                results.append(row)
            return json.dumps({"results": results, "last_seq": last_seq}).encode("utf-8")

        if feed != "longpoll":
            with db.changed:
                data = answer()
            self.send_response(200)
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)
            return

        # longpoll: chunked, newline heartbeats until a change arrives or the timeout passes
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Transfer-Encoding", "chunked")
        self.end_headers()

        def chunk(data):
            self.wfile.write(b"%x\r\n%s\r\n" % (len(data), data))
            self.wfile.flush()

        deadline = time.monotonic() + timeout
        try:
            with db.changed:
                next_beat = time.monotonic() + (heartbeat or timeout)
                while db.seq <= since and time.monotonic() < deadline:
                    db.changed.wait(max(0.0, min(deadline, next_beat) - time.monotonic()))
                    if heartbeat and time.monotonic() >= next_beat and db.seq <= since:
                        chunk(b"\n")
                        next_beat = time.monotonic() + heartbeat
                data = answer()
            chunk(data)
            self.wfile.write(b"0\r\n\r\n")
            self.wfile.flush()
        except (BrokenPipeError, ConnectionResetError):
            self.close_connection = True

    def all_docs(self, body):
        db = self.server.db
        include_docs = str(self.query.get("include_docs", body.get("include_docs", "false"))).lower() == "true"
        keys = body.get("keys")
        if keys is None and "keys" in self.query:
            keys = json.loads(self.query["keys"])
        rows = []
        with db.changed:
            for key in (keys if keys is not None else sorted(i for i, d in db.docs.items() if d.body is not None)):
                doc = db.docs.get(key)
                if doc is None:
                    rows.append({"key": key, "error": "not_found"})
                    continue
                row = {"id": key, "key": key, "value": {"rev": doc.rev}}
                if doc.body is None:
                    row["value"]["deleted"] = True
                if include_docs:
                    row["doc"] = doc.json() if doc.body is not None else None
                rows.append(row)
            total = sum(1 for d in db.docs.values() if d.body is not None)
        self.send_json(200, {"total_rows": total, "offset": 0, "rows": rows})

    def document(self, doc_id):
        db = self.server.db
        with db.changed:
            doc = db.docs.get(doc_id)
            wanted = self.query.get("rev")
            if doc is None or (wanted is not None and wanted != doc.rev):
                return self.error(404, "not_found", "missing")
            if doc.body is None and wanted is None:
                return self.error(404, "not_found", "deleted")
            body = doc.json(revs=self.query.get("revs") == "true")
        self.send_json(200, body, [("ETag", '"%s"' % doc.rev)])


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--scales", default=os.path.join(ROOT, "stubs", "scales"))
    parser.add_argument("--properties", default=os.path.join(ROOT, "src", "main", "assets", "database.properties"))
    parser.add_argument("--rescan", type=float, default=0.5, help="seconds between folder scans")
    args = parser.parse_args()

    props = read_properties(args.properties)
    port = int(props["port"])
    try:
        server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    except OSError as e:
        sys.exit(f"scales stand-in: cannot listen on 127.0.0.1:{port}: {e}")
    server.daemon_threads = True
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(os.path.join(ROOT, "stubs", "scales_server.pem"))
    server.socket = context.wrap_socket(server.socket, server_side=True)
    server.name = props["database"]
    server.username, server.password = props["username"], props["password"]
    server.started = str(int(time.time() * 1000000))
    server.db = Database(os.path.abspath(args.scales))
    server.db.scan()

    def rescan():
        while True:
            time.sleep(args.rescan)
            server.db.scan()

    threading.Thread(target=rescan, daemon=True).start()
    print(f"scales stand-in: database {server.name} from {server.db.folder} on https://127.0.0.1:{port}/",
          flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
